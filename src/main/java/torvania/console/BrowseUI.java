/*
 * Lets Clojure functions supply the behaviour of a Vaadin UI subclass. Each overridable method
 * reads a private Var from the torvania.console.BrowseUI namespace at call time. If a function is
 * found, it is called with the instance as its first argument; otherwise the inherited UI code
 * runs. The static block at the end loads that namespace's code when the class is initialized, so
 * its definitions bind the same Var objects the fields already hold. The lookup repeats on every
 * call, so redefining a function changes existing instances from their next call. Results are cast
 * or converted back to each method's Java return type, and the static main hands its arguments to
 * -main.
 */
package torvania.console;

import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.vaadin.annotations.Theme;
import com.vaadin.event.Action.Handler;
import com.vaadin.event.MouseEvents.ClickListener;
import com.vaadin.server.ClientConnector.AttachListener;
import com.vaadin.server.ClientConnector.DetachListener;
import com.vaadin.server.Sizeable.Unit;
import com.vaadin.ui.Component.Focusable;
import com.vaadin.ui.Component.Listener;
import com.vaadin.ui.HasComponents.ComponentAttachListener;
import com.vaadin.ui.HasComponents.ComponentDetachListener;
import com.vaadin.ui.Notification.Type;
import com.vaadin.ui.Window;

import java.util.Spliterator;
import java.util.concurrent.Future;

/**
 * Every method forwards to the function bound to the matching var in the
 * torvania.console.BrowseUI namespace and falls back to UI when that var is
 * unbound or nil. Overloaded methods first look for the signature-specific
 * var, then for the plain one.
 */
@Theme("torvania")
public class BrowseUI extends com.vaadin.ui.UI {
    /**
     * Holds the -main entry function. Unlike the instance hooks, it receives the command-line
     * strings as separate arguments and no instance.
     */
    private static final Var mainVar =
        Var.internPrivate("torvania.console.BrowseUI", "-main");
    /**
     * Each Var field is interned once during class initialization, which creates an unbound var if
     * the namespace has not defined that name yet. A later definition binds this same Var object,
     * so the field never needs refreshing.
     */
    private static final Var getConnectorTrackerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getConnectorTracker");
    private static final Var removeExtensionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeExtension");
    private static final Var fireComponentDetachEventVar =
        Var.internPrivate("torvania.console.BrowseUI", "-fireComponentDetachEvent");
    private static final Var setCaptionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setCaption");
    private static final Var getThemeVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getTheme");
    private static final Var setFocusedComponentVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setFocusedComponent");
    private static final Var setOverlayContainerLabelVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setOverlayContainerLabel");
    private static final Var setDescriptionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setDescription");
    private static final Var getLocaleServiceVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getLocaleService");
    private static final Var removeAttachListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeAttachListener");
    private static final Var setDataVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setData");
    private static final Var setResizeLazyVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setResizeLazy");
    private static final Var setParentVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setParent");
    private static final Var changeVariablesVar =
        Var.internPrivate("torvania.console.BrowseUI", "-changeVariables");
    /**
     * One var serves spliterator; iterator and forEach read their own vars below, so each of the
     * three falls back on its own.
     */
    private static final Var spliteratorVar =
        Var.internPrivate("torvania.console.BrowseUI", "-spliterator");
    private static final Var setReadOnlyVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setReadOnly");
    private static final Var getWidthVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getWidth");
    /**
     * Read by getData and written through setData via separate vars, so the two can be hooked
     * independently.
     */
    private static final Var getDataVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getData");
    private static final Var forEachVar =
        Var.internPrivate("torvania.console.BrowseUI", "-forEach");
    private static final Var setLastHeartbeatTimestampVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setLastHeartbeatTimestamp");
    private static final Var fireComponentErrorEventVar =
        Var.internPrivate("torvania.console.BrowseUI", "-fireComponentErrorEvent");
    private static final Var getStyleNameVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getStyleName");
    private static final Var setResourceVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setResource");
    private static final Var setWidthVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setWidth");
    private static final Var getTooltipConfigurationVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getTooltipConfiguration");
    private static final Var getPushConnectionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getPushConnection");
    private static final Var removeComponentDetachListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeComponentDetachListener");
    private static final Var getScrollLeftVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getScrollLeft");
    private static final Var getResourceVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getResource");
    private static final Var showNotificationVar =
        Var.internPrivate("torvania.console.BrowseUI", "-showNotification");
    private static final Var addActionHandlerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addActionHandler");
    private static final Var fireComponentEventVar =
        Var.internPrivate("torvania.console.BrowseUI", "-fireComponentEvent");
    private static final Var setSizeFullVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setSizeFull");
    private static final Var removeActionHandlerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeActionHandler");
    private static final Var isAttachedVar =
        Var.internPrivate("torvania.console.BrowseUI", "-isAttached");
    private static final Var setIconVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setIcon");
    private static final Var setPrimaryStyleNameVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setPrimaryStyleName");
    private static final Var removeComponentAttachListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeComponentAttachListener");
    private static final Var isResizeLazyVar =
        Var.internPrivate("torvania.console.BrowseUI", "-isResizeLazy");
    private static final Var setImmediateVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setImmediate");
    /**
     * -markAsDirtyRecursive and -markAsDirty are separate vars, so hooking one leaves the other on
     * inherited code.
     */
    private static final Var markAsDirtyRecursiveVar =
        Var.internPrivate("torvania.console.BrowseUI", "-markAsDirtyRecursive");
    private static final Var addExtensionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addExtension");
    private static final Var markAsDirtyVar =
        Var.internPrivate("torvania.console.BrowseUI", "-markAsDirty");
    private static final Var getErrorHandlerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getErrorHandler");
    /**
     * Serves access only; accessSynchronously has its own var.
     */
    private static final Var accessVar =
        Var.internPrivate("torvania.console.BrowseUI", "-access");
    private static final Var setScrollTopVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setScrollTop");
    private static final Var setStyleNameVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setStyleName");
    private static final Var setHeightVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setHeight");
    private static final Var setComponentErrorVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setComponentError");
    private static final Var focusVar =
        Var.internPrivate("torvania.console.BrowseUI", "-focus");
    private static final Var detachVar =
        Var.internPrivate("torvania.console.BrowseUI", "-detach");
    private static final Var getIconVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getIcon");
    private static final Var setNavigatorVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setNavigator");
    private static final Var addShortcutListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addShortcutListener");
    private static final Var getDebugIdVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getDebugId");
    private static final Var getLocaleVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getLocale");
    /**
     * Consulted by toString, which Java also calls implicitly in string concatenation.
     */
    private static final Var toStringVar =
        Var.internPrivate("torvania.console.BrowseUI", "-toString");
    private static final Var handleConnectorRequestVar =
        Var.internPrivate("torvania.console.BrowseUI", "-handleConnectorRequest");
    private static final Var pushVar =
        Var.internPrivate("torvania.console.BrowseUI", "-push");
    private static final Var getExtensionsVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getExtensions");
    private static final Var getSessionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getSession");
    private static final Var encodeStateVar =
        Var.internPrivate("torvania.console.BrowseUI", "-encodeState");
    private static final Var iteratorVar =
        Var.internPrivate("torvania.console.BrowseUI", "-iterator");
    private static final Var getWindowsVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getWindows");
    private static final Var setIdVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setId");
    private static final Var setSizeUndefinedVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setSizeUndefined");
    private static final Var getStateVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getState");
    private static final Var addComponentDetachListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addComponentDetachListener");
    private static final Var getPushConfigurationVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getPushConfiguration");
    private static final Var attachVar =
        Var.internPrivate("torvania.console.BrowseUI", "-attach");
    private static final Var addActionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addAction");
    private static final Var getTabIndexVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getTabIndex");
    private static final Var removeListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeListener");
    private static final Var getLastHeartbeatTimestampVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getLastHeartbeatTimestamp");
    private static final Var getHeightUnitsVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getHeightUnits");
    private static final Var getActionManagerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getActionManager");
    private static final Var setErrorHandlerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setErrorHandler");
    private static final Var addListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addListener");
    private static final Var getPrimaryStyleNameVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getPrimaryStyleName");
    private static final Var removeClickListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeClickListener");
    private static final Var removeShortcutListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeShortcutListener");
    private static final Var getDescriptionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getDescription");
    private static final Var getParentVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getParent");
    /**
     * Serves doInit, which receives the request and an int id.
     */
    private static final Var doInitVar =
        Var.internPrivate("torvania.console.BrowseUI", "-doInit");
    private static final Var removeActionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeAction");
    private static final Var getUIVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getUI");
    private static final Var getRpcManagerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getRpcManager");
    private static final Var getOverlayContainerLabelVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getOverlayContainerLabel");
    private static final Var getUIIdVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getUIId");
    private static final Var getErrorMessageVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getErrorMessage");
    private static final Var paintContentVar =
        Var.internPrivate("torvania.console.BrowseUI", "-paintContent");
    private static final Var getIdVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getId");
    private static final Var getHeightVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getHeight");
    private static final Var fireComponentAttachEventVar =
        Var.internPrivate("torvania.console.BrowseUI", "-fireComponentAttachEvent");
    private static final Var isClosingVar =
        Var.internPrivate("torvania.console.BrowseUI", "-isClosing");
    private static final Var removeWindowVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeWindow");
    private static final Var setLocaleVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setLocale");
    private static final Var setScrollLeftVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setScrollLeft");
    private static final Var isImmediateVar =
        Var.internPrivate("torvania.console.BrowseUI", "-isImmediate");
    private static final Var hasListenersVar =
        Var.internPrivate("torvania.console.BrowseUI", "-hasListeners");
    private static final Var closeVar =
        Var.internPrivate("torvania.console.BrowseUI", "-close");
    private static final Var setVisibleVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setVisible");
    private static final Var isConnectorEnabledVar =
        Var.internPrivate("torvania.console.BrowseUI", "-isConnectorEnabled");
    private static final Var setEnabledVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setEnabled");
    private static final Var requestRepaintVar =
        Var.internPrivate("torvania.console.BrowseUI", "-requestRepaint");
    /**
     * Backs the one method whose fallback cannot reach inherited code.
     */
    private static final Var initVar =
        Var.internPrivate("torvania.console.BrowseUI", "-init");
    private static final Var isVisibleVar =
        Var.internPrivate("torvania.console.BrowseUI", "-isVisible");
    private static final Var removeStyleNameVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeStyleName");
    private static final Var cloneVar =
        Var.internPrivate("torvania.console.BrowseUI", "-clone");
    private static final Var addWindowVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addWindow");
    private static final Var getPageVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getPage");
    /**
     * Pairs with equalsVar; hash-based collections need equal objects to give equal hashCode
     * values, which holds only when both functions agree.
     */
    private static final Var hashCodeVar =
        Var.internPrivate("torvania.console.BrowseUI", "-hashCode");
    private static final Var findAncestorVar =
        Var.internPrivate("torvania.console.BrowseUI", "-findAncestor");
    private static final Var getLoadingIndicatorConfigurationVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getLoadingIndicatorConfiguration");
    private static final Var getStateTypeVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getStateType");
    private static final Var getCaptionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getCaption");
    private static final Var getScrollTopVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getScrollTop");
    private static final Var scrollIntoViewVar =
        Var.internPrivate("torvania.console.BrowseUI", "-scrollIntoView");
    private static final Var accessSynchronouslyVar =
        Var.internPrivate("torvania.console.BrowseUI", "-accessSynchronously");
    private static final Var getComponentCountVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getComponentCount");
    private static final Var getListenersVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getListeners");
    private static final Var setPushConnectionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setPushConnection");
    private static final Var requestRepaintAllVar =
        Var.internPrivate("torvania.console.BrowseUI", "-requestRepaintAll");
    private static final Var setPollIntervalVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setPollInterval");
    private static final Var getWidthUnitsVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getWidthUnits");
    private static final Var retrievePendingRpcCallsVar =
        Var.internPrivate("torvania.console.BrowseUI", "-retrievePendingRpcCalls");
    private static final Var isReadOnlyVar =
        Var.internPrivate("torvania.console.BrowseUI", "-isReadOnly");
    private static final Var addDetachListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addDetachListener");
    private static final Var removeDetachListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeDetachListener");
    private static final Var addMethodInvocationToQueueVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addMethodInvocationToQueue");
    private static final Var registerRpcVar =
        Var.internPrivate("torvania.console.BrowseUI", "-registerRpc");
    private static final Var addClickListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addClickListener");
    private static final Var getConnectorIdVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getConnectorId");
    /**
     * Its function must return a Boolean, since equals unboxes the result.
     */
    private static final Var equalsVar =
        Var.internPrivate("torvania.console.BrowseUI", "-equals");
    private static final Var getPollIntervalVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getPollInterval");
    private static final Var getNavigatorVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getNavigator");
    private static final Var setContentVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setContent");
    private static final Var getRpcProxyVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getRpcProxy");
    private static final Var fireEventVar =
        Var.internPrivate("torvania.console.BrowseUI", "-fireEvent");
    private static final Var addStyleNameVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addStyleName");
    private static final Var beforeClientResponseVar =
        Var.internPrivate("torvania.console.BrowseUI", "-beforeClientResponse");
    private static final Var addAttachListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addAttachListener");
    private static final Var setDebugIdVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setDebugId");
    private static final Var isEnabledVar =
        Var.internPrivate("torvania.console.BrowseUI", "-isEnabled");
    private static final Var createStateVar =
        Var.internPrivate("torvania.console.BrowseUI", "-createState");
    private static final Var setSessionVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setSession");
    private static final Var getContentVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getContent");
    private static final Var getComponentErrorVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getComponentError");
    private static final Var addComponentAttachListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addComponentAttachListener");
    private static final Var setTabIndexVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setTabIndex");
    /**
     * Names ending in parameter types mark a hook for one overload. -setWidth-float-Unit is
     * checked before the shared -setWidth var, so one function can serve every overload while a
     * specific one takes over a single signature.
     */
    private static final Var setWidthFloatUnitVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setWidth-float-Unit");
    private static final Var setWidthStringVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setWidth-String");
    /**
     * Six showNotification overloads fall back to the shared -showNotification var. A function
     * bound only there receives two to five arguments, counting the instance, and must handle
     * every one of those arities.
     */
    private static final Var showNotificationStringStringTypeVar =
        Var.internPrivate("torvania.console.BrowseUI", "-showNotification-String-String-Type");
    private static final Var showNotificationStringVar =
        Var.internPrivate("torvania.console.BrowseUI", "-showNotification-String");
    private static final Var showNotificationStringTypeVar =
        Var.internPrivate("torvania.console.BrowseUI", "-showNotification-String-Type");
    private static final Var showNotificationNotificationVar =
        Var.internPrivate("torvania.console.BrowseUI", "-showNotification-Notification");
    private static final Var showNotificationStringStringTypeBooleanVar =
        Var.internPrivate("torvania.console.BrowseUI", "-showNotification-String-String-Type-boolean");
    private static final Var showNotificationStringStringVar =
        Var.internPrivate("torvania.console.BrowseUI", "-showNotification-String-String");
    private static final Var setHeightFloatUnitVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setHeight-float-Unit");
    private static final Var setHeightStringVar =
        Var.internPrivate("torvania.console.BrowseUI", "-setHeight-String");
    /**
     * -getState-void targets the no-argument getState, as distinct from -getState-boolean. Both
     * fall back to -getState, whose function must then accept either one or two arguments.
     */
    private static final Var getStateVoidVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getState-void");
    private static final Var getStateBooleanVar =
        Var.internPrivate("torvania.console.BrowseUI", "-getState-boolean");
    /**
     * Six removeListener overloads fall back to -removeListener, with two, three or four arguments
     * including the instance.
     */
    private static final Var removeListenerListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeListener-Listener");
    private static final Var removeListenerClassObjectStringVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeListener-Class-Object-String");
    private static final Var removeListenerStringClassObjectVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeListener-String-Class-Object");
    private static final Var removeListenerClassObjectMethodVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeListener-Class-Object-Method");
    private static final Var removeListenerClickListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeListener-ClickListener");
    private static final Var removeListenerClassObjectVar =
        Var.internPrivate("torvania.console.BrowseUI", "-removeListener-Class-Object");
    /**
     * Five addListener overloads fall back to -addListener, with two, four or five arguments
     * including the instance.
     */
    private static final Var addListenerClassObjectStringVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addListener-Class-Object-String");
    private static final Var addListenerListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addListener-Listener");
    private static final Var addListenerStringClassObjectMethodVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addListener-String-Class-Object-Method");
    private static final Var addListenerClickListenerVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addListener-ClickListener");
    private static final Var addListenerClassObjectMethodVar =
        Var.internPrivate("torvania.console.BrowseUI", "-addListener-Class-Object-Method");
    /**
     * The two registerRpc overloads share -registerRpc as their fallback, with two or three
     * arguments.
     */
    private static final Var registerRpcServerRpcVar =
        Var.internPrivate("torvania.console.BrowseUI", "-registerRpc-ServerRpc");
    private static final Var registerRpcServerRpcClassVar =
        Var.internPrivate("torvania.console.BrowseUI", "-registerRpc-ServerRpc-Class");

    /**
     * A bound function replaces the inherited method rather than wrapping it. super.addWindow is
     * then never called, so any default behaviour the function needs must come from its own code.
     */
    public void addWindow(Window arg0) {
        // isBound guards get because an unbound var yields a placeholder object rather than null.
        // A var that is bound but holds nil also leaves fn null and so takes the inherited path.
        Object fn = addWindowVar.isBound() ? addWindowVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addWindow(arg0);
    }

    /**
     * The function's result is returned with no cast, so any Clojure value, nil included, comes
     * back to the caller as is.
     */
    public Object getData() {
        Object fn = getDataVar.isBound() ? getDataVar.get() : null;
        if(fn != null)
            return ((IFn)fn).invoke(this);
        else
            return super.getData();
    }

    /**
     * String arguments, null included, reach the function unchanged; nothing is converted on the
     * way in.
     */
    public void setDescription(java.lang.String arg0) {
        Object fn = setDescriptionVar.isBound() ? setDescriptionVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setDescription(arg0);
    }

    /**
     * Constructors consult no var: they run the inherited UI constructor directly.
     */
    public BrowseUI() {
        super();
    }

    /**
     * Hands the initial content component to the inherited constructor without a lookup of its
     * own.
     */
    public BrowseUI(com.vaadin.ui.Component arg0) {
        super(arg0);
    }

    /**
     * The result is cast to Boolean and unboxed. Returning nil throws NullPointerException, and
     * returning a non-Boolean, even a truthy one, throws ClassCastException.
     */
    public boolean isEnabled() {
        Object fn = isEnabledVar.isBound() ? isEnabledVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this);
        else
            return super.isEnabled();
    }

    /**
     * No arguments besides the instance; a bound function decides alone what marking dirty means.
     */
    public void markAsDirty() {
        Object fn = markAsDirtyVar.isBound() ? markAsDirtyVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.markAsDirty();
    }

    /**
     * Only the raw Spliterator type is checked by the cast, so element types are checked only when
     * elements are used.
     */
    public Spliterator spliterator() {
        Object fn = spliteratorVar.isBound() ? spliteratorVar.get() : null;
        if(fn != null)
            return (Spliterator)((IFn)fn).invoke(this);
        else
            return super.spliterator();
    }

    /**
     * The caller receives whatever the function returns, cast to Future. Returning nil gives the
     * caller null instead of a task handle.
     */
    public Future access(java.lang.Runnable arg0) {
        Object fn = accessVar.isBound() ? accessVar.get() : null;
        if(fn != null)
            return (Future)((IFn)fn).invoke(this, arg0);
        else
            return super.access(arg0);
    }

    /**
     * The int argument is autoboxed to an Integer before it reaches the function, because
     * IFn.invoke accepts only objects.
     */
    public void setScrollLeft(int arg0) {
        Object fn = setScrollLeftVar.isBound() ? setScrollLeftVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setScrollLeft(arg0);
    }

    /**
     * Follows the same Boolean rule as isEnabled: the function must return true or false.
     */
    public boolean isVisible() {
        Object fn = isVisibleVar.isBound() ? isVisibleVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this);
        else
            return super.isVisible();
    }

    /**
     * The result may be any Number and is narrowed with intValue. A Double 12.9 gives 12, a Long
     * 5000000000 wraps to 705032704, and nil throws NullPointerException.
     */
    public int getScrollLeft() {
        Object fn = getScrollLeftVar.isBound() ? getScrollLeftVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).intValue();
        else
            return super.getScrollLeft();
    }

    /**
     * The style name goes to the function unsplit; any handling of several space-separated names
     * is left to whichever path runs.
     */
    public void addStyleName(String arg0) {
        Object fn = addStyleNameVar.isBound() ? addStyleNameVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addStyleName(arg0);
    }

    /**
     * The target component is passed as is; a bound function decides alone whether any scrolling
     * happens.
     */
    public void scrollIntoView(com.vaadin.ui.Component arg0) {
        Object fn = scrollIntoViewVar.isBound() ? scrollIntoViewVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.scrollIntoView(arg0);
    }

    /**
     * Separate from requestRepaint and markAsDirtyRecursive, each of which has its own var.
     */
    public void requestRepaintAll() {
        Object fn = requestRepaintAllVar.isBound() ? requestRepaintAllVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.requestRepaintAll();
    }

    /**
     * The Runnable is handed over without being run. With a bound function, it runs only if that
     * function runs it.
     */
    public void accessSynchronously(java.lang.Runnable arg0) {
        Object fn = accessSynchronouslyVar.isBound() ? accessSynchronouslyVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.accessSynchronously(arg0);
    }

    /**
     * Adding and removing component detach listeners go through separate vars, so overriding only
     * one pairs custom registration with inherited removal.
     */
    public void addComponentDetachListener(ComponentDetachListener arg0) {
        Object fn = addComponentDetachListenerVar.isBound() ? addComponentDetachListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addComponentDetachListener(arg0);
    }

    /**
     * Cast to raw Collection. A Clojure vector or list satisfies it, and nil comes back as null.
     */
    public java.util.Collection getExtensions() {
        Object fn = getExtensionsVar.isBound() ? getExtensionsVar.get() : null;
        if(fn != null)
            return (java.util.Collection)((IFn)fn).invoke(this);
        else
            return super.getExtensions();
    }

    /**
     * Pairs with addDetachListener, whose var is distinct. A listener registered through one path
     * may not be found by the other.
     */
    public void removeDetachListener(DetachListener arg0) {
        Object fn = removeDetachListenerVar.isBound() ? removeDetachListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeDetachListener(arg0);
    }

    /**
     * The event Class arrives as a Class object, and the result is cast to raw Collection without
     * checking element types.
     */
    public java.util.Collection getListeners(java.lang.Class arg0) {
        Object fn = getListenersVar.isBound() ? getListenersVar.get() : null;
        if(fn != null)
            return (java.util.Collection)((IFn)fn).invoke(this, arg0);
        else
            return super.getListeners(arg0);
    }

    /**
     * Counterpart of addExtension. Both must be hooked together to keep one consistent extension
     * store.
     */
    public void removeExtension(com.vaadin.server.Extension arg0) {
        Object fn = removeExtensionVar.isBound() ? removeExtensionVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeExtension(arg0);
    }

    /**
     * Cast to raw Iterator. A Clojure seq would fail the cast, so the function must return a real
     * Iterator, for example by calling .iterator on a collection.
     */
    public java.util.Iterator iterator() {
        Object fn = iteratorVar.isBound() ? iteratorVar.get() : null;
        if(fn != null)
            return (java.util.Iterator)((IFn)fn).invoke(this);
        else
            return super.iterator();
    }

    /**
     * Receives the detached component as its only argument after the instance.
     */
    public void fireComponentDetachEvent(com.vaadin.ui.Component arg0) {
        Object fn = fireComponentDetachEventVar.isBound() ? fireComponentDetachEventVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.fireComponentDetachEvent(arg0);
    }

    /**
     * Mirror of fireComponentDetachEvent with its own var.
     */
    public void fireComponentAttachEvent(com.vaadin.ui.Component arg0) {
        Object fn = fireComponentAttachEventVar.isBound() ? fireComponentAttachEventVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.fireComponentAttachEvent(arg0);
    }

    /**
     * Counterpart of addAttachListener, hooked separately.
     */
    public void removeAttachListener(AttachListener arg0) {
        Object fn = removeAttachListenerVar.isBound() ? removeAttachListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeAttachListener(arg0);
    }

    /**
     * The parameter is declared as plain Action, but the inherited method needs an Action that is
     * also an Action.Listener. On the fallback path, an argument lacking Action.Listener throws
     * ClassCastException; a bound function receives it uncast.
     */
    public void removeAction(com.vaadin.event.Action arg0) {
        Object fn = removeActionVar.isBound() ? removeActionVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeAction((com.vaadin.event.Action & com.vaadin.event.Action.Listener) arg0);
    }

    /**
     * Converted with floatValue: a Clojure ratio such as 1/3 becomes 0.33333334f, and a Long is
     * widened to float.
     */
    public float getHeight() {
        Object fn = getHeightVar.isBound() ? getHeightVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).floatValue();
        else
            return super.getHeight();
    }

    /**
     * Called by collections and by Objects.equals, so a bound -equals affects every lookup of this
     * UI in sets and maps. Its result must be a Boolean.
     */
    public boolean equals(java.lang.Object arg0) {
        Object fn = equalsVar.isBound() ? equalsVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this, arg0);
        else
            return super.equals(arg0);
    }

    /**
     * The float is boxed to Float and the Unit is passed as its enum constant, so the function
     * receives three arguments with the instance first.
     */
    public void setWidth(float arg0, Unit arg1) {
        // Starts empty so that the specific var is tried first and the shared var only after it.
        Object fn = null;
        if(setWidthFloatUnitVar.isBound())
            fn = setWidthFloatUnitVar.get();
        // Reached when -setWidth-float-Unit is unbound or holds nil. -setWidth is also the
        // fallback of setWidth(String), so a shared function must accept both two and three
        // arguments.
        if(fn == null && setWidthVar.isBound())
            fn = setWidthVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1);
        else
            super.setWidth(arg0, arg1);
    }

    /**
     * Four arguments reach a function: the instance, the caption, the description and the Type
     * enum constant.
     */
    public void showNotification(String arg0, String arg1, Type arg2) {
        Object fn = null;
        // If -showNotification-String-String-Type holds a function, the shared -showNotification
        // is never looked at for this overload.
        if(showNotificationStringStringTypeVar.isBound())
            fn = showNotificationStringStringTypeVar.get();
        if(fn == null && showNotificationVar.isBound())
            fn = showNotificationVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1, arg2);
        else
            super.showNotification(arg0, arg1, arg2);
    }

    /**
     * A size string is passed unparsed; only the inherited path interprets it.
     */
    public void setWidth(java.lang.String arg0) {
        Object fn = null;
        if(setWidthStringVar.isBound())
            fn = setWidthStringVar.get();
        if(fn == null && setWidthVar.isBound())
            fn = setWidthVar.get();
        // Two arguments here versus three for the float and Unit overload, which is how a shared
        // -setWidth function can tell them apart.
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setWidth(arg0);
    }

    /**
     * Cast to LocaleService; a function returning nil gives the caller null.
     */
    public com.vaadin.server.LocaleService getLocaleService() {
        Object fn = getLocaleServiceVar.isBound() ? getLocaleServiceVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.LocaleService)((IFn)fn).invoke(this);
        else
            return super.getLocaleService();
    }

    /**
     * With a bound function, the caller receives the function's result cast to UIState, and nil
     * comes back as null.
     */
    public com.vaadin.shared.ui.ui.UIState getState() {
        Object fn = null;
        if(getStateVoidVar.isBound())
            fn = getStateVoidVar.get();
        // Reached only when -getState-void is absent or nil. The shared function then gets the
        // instance alone here, but the instance and a Boolean from getState(boolean).
        if(fn == null && getStateVar.isBound())
            fn = getStateVar.get();
        if(fn != null)
            return (com.vaadin.shared.ui.ui.UIState)((IFn)fn).invoke(this);
        else
            return super.getState();
    }

    /**
     * Cast to HasComponents. A top-level UI may legitimately answer null, which passes through
     * unchanged.
     */
    public com.vaadin.ui.HasComponents getParent() {
        Object fn = getParentVar.isBound() ? getParentVar.get() : null;
        if(fn != null)
            return (com.vaadin.ui.HasComponents)((IFn)fn).invoke(this);
        else
            return super.getParent();
    }

    /**
     * A bound -setContent replaces the inherited wiring completely, so the component is attached
     * only if the function does it.
     */
    public void setContent(com.vaadin.ui.Component arg0) {
        Object fn = setContentVar.isBound() ? setContentVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setContent(arg0);
    }

    /**
     * Cast to String; returning nil reports no theme name.
     */
    public String getTheme() {
        Object fn = getThemeVar.isBound() ? getThemeVar.get() : null;
        if(fn != null)
            return (String)((IFn)fn).invoke(this);
        else
            return super.getTheme();
    }

    /**
     * No arguments besides the instance; with a bound function, nothing is sent unless that
     * function sends it.
     */
    public void push() {
        Object fn = pushVar.isBound() ? pushVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.push();
    }

    /**
     * The Class arrives unchanged. The result is cast only to HasComponents, not to the requested
     * class, so a mismatch shows up when the caller casts further.
     */
    public com.vaadin.ui.HasComponents findAncestor(java.lang.Class arg0) {
        Object fn = findAncestorVar.isBound() ? findAncestorVar.get() : null;
        if(fn != null)
            return (com.vaadin.ui.HasComponents)((IFn)fn).invoke(this, arg0);
        else
            return super.findAncestor(arg0);
    }

    /**
     * The request and the boxed int id go to the function. With a bound function, none of the
     * inherited start-up work runs.
     */
    public void doInit(com.vaadin.server.VaadinRequest arg0, int arg1) {
        Object fn = doInitVar.isBound() ? doInitVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1);
        else
            super.doInit(arg0, arg1);
    }

    /**
     * Must return a Boolean; nil throws NullPointerException on unboxing.
     */
    public boolean isImmediate() {
        Object fn = isImmediateVar.isBound() ? isImmediateVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this);
        else
            return super.isImmediate();
    }

    /**
     * Two arguments, the instance and the RPC implementation, whether the specific or the shared
     * var supplies the function.
     */
    public void registerRpc(com.vaadin.shared.communication.ServerRpc arg0) {
        Object fn = null;
        if(registerRpcServerRpcVar.isBound())
            fn = registerRpcServerRpcVar.get();
        if(fn == null && registerRpcVar.isBound())
            fn = registerRpcVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.registerRpc(arg0);
    }

    /**
     * Counterpart of removeDetachListener; the two vars are independent.
     */
    public void addDetachListener(DetachListener arg0) {
        Object fn = addDetachListenerVar.isBound() ? addDetachListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addDetachListener(arg0);
    }

    /**
     * Cast to ErrorMessage, with nil passing through as null.
     */
    public com.vaadin.server.ErrorMessage getErrorMessage() {
        Object fn = getErrorMessageVar.isBound() ? getErrorMessageVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.ErrorMessage)((IFn)fn).invoke(this);
        else
            return super.getErrorMessage();
    }

    /**
     * The Class names the client RPC interface wanted. The result is cast only to ClientRpc, so a
     * proxy of the wrong interface fails later at the caller's own cast.
     */
    public com.vaadin.shared.communication.ClientRpc getRpcProxy(java.lang.Class arg0) {
        Object fn = getRpcProxyVar.isBound() ? getRpcProxyVar.get() : null;
        if(fn != null)
            return (com.vaadin.shared.communication.ClientRpc)((IFn)fn).invoke(this, arg0);
        else
            return super.getRpcProxy(arg0);
    }

    /**
     * Narrowed with intValue, so a Clojure count, which is a Long, is accepted.
     */
    public int getComponentCount() {
        Object fn = getComponentCountVar.isBound() ? getComponentCountVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).intValue();
        else
            return super.getComponentCount();
    }

    /**
     * Counterpart of addStyleName, with its own var.
     */
    public void removeStyleName(java.lang.String arg0) {
        Object fn = removeStyleNameVar.isBound() ? removeStyleNameVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeStyleName(arg0);
    }

    /**
     * Cast to the Unit enum. A keyword or string result throws ClassCastException.
     */
    public Unit getWidthUnits() {
        Object fn = getWidthUnitsVar.isBound() ? getWidthUnitsVar.get() : null;
        if(fn != null)
            return (Unit)((IFn)fn).invoke(this);
        else
            return super.getWidthUnits();
    }

    /**
     * Cast to Component. The inherited path and a function may disagree about content set through
     * setContent unless both are hooked.
     */
    public com.vaadin.ui.Component getContent() {
        Object fn = getContentVar.isBound() ? getContentVar.get() : null;
        if(fn != null)
            return (com.vaadin.ui.Component)((IFn)fn).invoke(this);
        else
            return super.getContent();
    }

    @Override public void focus() {
        Object fn = focusVar.isBound() ? focusVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.focus();
    }

    /**
     * Counterpart of addShortcutListener, hooked through a separate var.
     */
    public void removeShortcutListener(com.vaadin.event.ShortcutListener arg0) {
        Object fn = removeShortcutListenerVar.isBound() ? removeShortcutListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeShortcutListener(arg0);
    }

    /**
     * A bound function must keep its own record if removeExtension and getExtensions are to see
     * the extension.
     */
    public void addExtension(com.vaadin.server.Extension arg0) {
        Object fn = addExtensionVar.isBound() ? addExtensionVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addExtension(arg0);
    }

    /**
     * Counterpart of addClickListener; the overload removeListener(ClickListener) uses yet another
     * var chain.
     */
    public void removeClickListener(ClickListener arg0) {
        Object fn = removeClickListenerVar.isBound() ? removeClickListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeClickListener(arg0);
    }

    /**
     * Two arguments, the instance and the listener. The same count reaches a shared
     * -removeListener from removeListener(ClickListener).
     */
    public void removeListener(Listener arg0) {
        Object fn = null;
        if(removeListenerListenerVar.isBound())
            fn = removeListenerListenerVar.get();
        if(fn == null && removeListenerVar.isBound())
            fn = removeListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeListener(arg0);
    }

    /**
     * The shortest showNotification form: the function gets the instance and the caption only.
     */
    public void showNotification(String arg0) {
        Object fn = null;
        if(showNotificationStringVar.isBound())
            fn = showNotificationStringVar.get();
        if(fn == null && showNotificationVar.isBound())
            fn = showNotificationVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.showNotification(arg0);
    }

    /**
     * Cast to ActionManager. The inherited action and shortcut methods may rely on the manager
     * returned by the inherited path rather than this hook.
     */
    public com.vaadin.event.ActionManager getActionManager() {
        Object fn = getActionManagerVar.isBound() ? getActionManagerVar.get() : null;
        if(fn != null)
            return (com.vaadin.event.ActionManager)((IFn)fn).invoke(this);
        else
            return super.getActionManager();
    }

    /**
     * A null Locale is passed on unchanged to whichever path runs.
     */
    public void setLocale(java.util.Locale arg0) {
        Object fn = setLocaleVar.isBound() ? setLocaleVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setLocale(arg0);
    }

    /**
     * The result is returned uncast, so it need not be a BrowseUI. A Clojure function can still
     * throw checked exceptions, because Clojure does not check them.
     */
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        Object fn = cloneVar.isBound() ? cloneVar.get() : null;
        if(fn != null)
            return ((IFn)fn).invoke(this);
        else
            return super.clone();
    }

    /**
     * Cast to raw List; a Clojure vector qualifies.
     */
    public java.util.List retrievePendingRpcCalls() {
        Object fn = retrievePendingRpcCallsVar.isBound() ? retrievePendingRpcCallsVar.get() : null;
        if(fn != null)
            return (java.util.List)((IFn)fn).invoke(this);
        else
            return super.retrievePendingRpcCalls();
    }

    /**
     * Cast to String, paired with setOverlayContainerLabel through its own var.
     */
    public String getOverlayContainerLabel() {
        Object fn = getOverlayContainerLabelVar.isBound() ? getOverlayContainerLabelVar.get() : null;
        if(fn != null)
            return (String)((IFn)fn).invoke(this);
        else
            return super.getOverlayContainerLabel();
    }

    /**
     * Cast to String; it may return null if the function yields nil.
     */
    public String getStyleName() {
        Object fn = getStyleNameVar.isBound() ? getStyleNameVar.get() : null;
        if(fn != null)
            return (String)((IFn)fn).invoke(this);
        else
            return super.getStyleName();
    }

    /**
     * Must return a Boolean. Values such as nil or a keyword fail on unboxing or on the cast.
     */
    public boolean isConnectorEnabled() {
        Object fn = isConnectorEnabledVar.isBound() ? isConnectorEnabledVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this);
        else
            return super.isConnectorEnabled();
    }

    /**
     * Cast to PushConfiguration; nil comes back as null.
     */
    public com.vaadin.ui.PushConfiguration getPushConfiguration() {
        Object fn = getPushConfigurationVar.isBound() ? getPushConfigurationVar.get() : null;
        if(fn != null)
            return (com.vaadin.ui.PushConfiguration)((IFn)fn).invoke(this);
        else
            return super.getPushConfiguration();
    }

    /**
     * The boolean is autoboxed to Boolean for the function.
     */
    public void setImmediate(boolean arg0) {
        Object fn = setImmediateVar.isBound() ? setImmediateVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setImmediate(arg0);
    }

    /**
     * Four arguments with the instance first: event Class, target object and method name String.
     */
    public void addListener(java.lang.Class arg0, java.lang.Object arg1, java.lang.String arg2) {
        Object fn = null;
        if(addListenerClassObjectStringVar.isBound())
            fn = addListenerClassObjectStringVar.get();
        if(fn == null && addListenerVar.isBound())
            fn = addListenerVar.get();
        // If only -addListener is bound, it also receives the five-argument String, Class, Object,
        // Method form, so argument count alone does not identify the overload.
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1, arg2);
        else
            super.addListener(arg0, arg1, arg2);
    }

    /**
     * Cast to UI. The function may return this instance or another UI, and nil comes back as null.
     */
    public com.vaadin.ui.UI getUI() {
        Object fn = getUIVar.isBound() ? getUIVar.get() : null;
        if(fn != null)
            return (com.vaadin.ui.UI)((IFn)fn).invoke(this);
        else
            return super.getUI();
    }

    /**
     * A null parent is passed on unchanged to whichever path runs.
     */
    public void setParent(com.vaadin.ui.HasComponents arg0) {
        Object fn = setParentVar.isBound() ? setParentVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setParent(arg0);
    }

    /**
     * With a bound -attach, none of the inherited attach steps run unless the function performs
     * them.
     */
    public void attach() {
        Object fn = attachVar.isBound() ? attachVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.attach();
    }

    /**
     * The Object[] is passed as one argument, not spread, so the function sees the array itself as
     * its fourth parameter.
     */
    public void addMethodInvocationToQueue(java.lang.String arg0, java.lang.reflect.Method arg1, java.lang.Object[] arg2) {
        Object fn = addMethodInvocationToQueueVar.isBound() ? addMethodInvocationToQueueVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1, arg2);
        else
            super.addMethodInvocationToQueue(arg0, arg1, arg2);
    }

    /**
     * Counterpart of getPrimaryStyleName; each has its own var.
     */
    public void setPrimaryStyleName(java.lang.String arg0) {
        Object fn = setPrimaryStyleNameVar.isBound() ? setPrimaryStyleNameVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setPrimaryStyleName(arg0);
    }

    /**
     * Counterpart of addComponentAttachListener, hooked separately.
     */
    public void removeComponentAttachListener(ComponentAttachListener arg0) {
        Object fn = removeComponentAttachListenerVar.isBound() ? removeComponentAttachListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeComponentAttachListener(arg0);
    }

    /**
     * Same lookup order as setWidth(float, Unit): -setHeight-float-Unit first, then the shared
     * -setHeight.
     */
    public void setHeight(float arg0, Unit arg1) {
        Object fn = null;
        if(setHeightFloatUnitVar.isBound())
            fn = setHeightFloatUnitVar.get();
        if(fn == null && setHeightVar.isBound())
            fn = setHeightVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1);
        else
            super.setHeight(arg0, arg1);
    }

    /**
     * Three arguments reach the function: the instance, the caption and the Type. The
     * String-String overload also supplies three, so a shared function must check the third
     * argument's type.
     */
    public void showNotification(String arg0, Type arg1) {
        Object fn = null;
        if(showNotificationStringTypeVar.isBound())
            fn = showNotificationStringTypeVar.get();
        if(fn == null && showNotificationVar.isBound())
            fn = showNotificationVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1);
        else
            super.showNotification(arg0, arg1);
    }

    /**
     * Counterpart of addComponentDetachListener.
     */
    public void removeComponentDetachListener(ComponentDetachListener arg0) {
        Object fn = removeComponentDetachListenerVar.isBound() ? removeComponentDetachListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeComponentDetachListener(arg0);
    }

    /**
     * Narrowed with intValue; nil throws NullPointerException.
     */
    public int getTabIndex() {
        Object fn = getTabIndexVar.isBound() ? getTabIndexVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).intValue();
        else
            return super.getTabIndex();
    }

    /**
     * Counterpart of removeActionHandler, with an independent var.
     */
    public void addActionHandler(Handler arg0) {
        Object fn = addActionHandlerVar.isBound() ? addActionHandlerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addActionHandler(arg0);
    }

    /**
     * Cast to Resource; nil comes back as null.
     */
    public com.vaadin.server.Resource getIcon() {
        Object fn = getIconVar.isBound() ? getIconVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.Resource)((IFn)fn).invoke(this);
        else
            return super.getIcon();
    }

    /**
     * Narrowed with intValue, so any Number the function returns is accepted.
     */
    public int getPollInterval() {
        Object fn = getPollIntervalVar.isBound() ? getPollIntervalVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).intValue();
        else
            return super.getPollInterval();
    }

    /**
     * The boolean is autoboxed. isEnabled reads a separate var, so hooking one alone can make the
     * getter and setter disagree.
     */
    public void setEnabled(boolean arg0) {
        Object fn = setEnabledVar.isBound() ? setEnabledVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setEnabled(arg0);
    }

    /**
     * Receives the label String unchanged.
     */
    public void setOverlayContainerLabel(String arg0) {
        Object fn = setOverlayContainerLabelVar.isBound() ? setOverlayContainerLabelVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setOverlayContainerLabel(arg0);
    }

    /**
     * Counterpart of addActionHandler.
     */
    public void removeActionHandler(Handler arg0) {
        Object fn = removeActionHandlerVar.isBound() ? removeActionHandlerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeActionHandler(arg0);
    }

    /**
     * A shared -showNotification function gets two arguments here, the same count as the String
     * overload, so it must tell them apart by the second argument's type.
     */
    public void showNotification(com.vaadin.ui.Notification arg0) {
        Object fn = null;
        if(showNotificationNotificationVar.isBound())
            fn = showNotificationNotificationVar.get();
        if(fn == null && showNotificationVar.isBound())
            fn = showNotificationVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.showNotification(arg0);
    }

    /**
     * Must return a Boolean.
     */
    public boolean isClosing() {
        Object fn = isClosingVar.isBound() ? isClosingVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this);
        else
            return super.isClosing();
    }

    /**
     * Same argument count as removeListener(String, Class, Object) but a different order. A
     * function bound only to -removeListener receives both and must inspect the first argument to
     * know which one it has.
     */
    public void removeListener(java.lang.Class arg0, java.lang.Object arg1, java.lang.String arg2) {
        Object fn = null;
        if(removeListenerClassObjectStringVar.isBound())
            fn = removeListenerClassObjectStringVar.get();
        if(fn == null && removeListenerVar.isBound())
            fn = removeListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1, arg2);
        else
            super.removeListener(arg0, arg1, arg2);
    }

    /**
     * The boolean is autoboxed, so the function receives five arguments: instance, caption,
     * description, Type and Boolean.
     */
    public void showNotification(String arg0, String arg1, Type arg2, boolean arg3) {
        Object fn = null;
        if(showNotificationStringStringTypeBooleanVar.isBound())
            fn = showNotificationStringStringTypeBooleanVar.get();
        if(fn == null && showNotificationVar.isBound())
            fn = showNotificationVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1, arg2, arg3);
        else
            super.showNotification(arg0, arg1, arg2, arg3);
    }

    /**
     * No arguments besides the instance.
     */
    public void fireComponentErrorEvent() {
        Object fn = fireComponentErrorEventVar.isBound() ? fireComponentErrorEventVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.fireComponentErrorEvent();
    }

    /**
     * The String comes first in this form; see the Class-first form with the same count.
     */
    public void removeListener(java.lang.String arg0, java.lang.Class arg1, java.lang.Object arg2) {
        Object fn = null;
        if(removeListenerStringClassObjectVar.isBound())
            fn = removeListenerStringClassObjectVar.get();
        if(fn == null && removeListenerVar.isBound())
            fn = removeListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1, arg2);
        else
            super.removeListener(arg0, arg1, arg2);
    }

    /**
     * Cast to PushConnection; nil comes back as null.
     */
    public com.vaadin.server.communication.PushConnection getPushConnection() {
        Object fn = getPushConnectionVar.isBound() ? getPushConnectionVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.communication.PushConnection)((IFn)fn).invoke(this);
        else
            return super.getPushConnection();
    }

    /**
     * The boolean is autoboxed, giving the function two arguments. A function bound only at
     * -getState must branch on arity to serve both getState forms.
     */
    public com.vaadin.shared.ui.ui.UIState getState(boolean arg0) {
        Object fn = null;
        if(getStateBooleanVar.isBound())
            fn = getStateBooleanVar.get();
        if(fn == null && getStateVar.isBound())
            fn = getStateVar.get();
        if(fn != null)
            return (com.vaadin.shared.ui.ui.UIState)((IFn)fn).invoke(this, arg0);
        else
            return super.getState(arg0);
    }

    /**
     * Counterpart of removeComponentAttachListener.
     */
    public void addComponentAttachListener(ComponentAttachListener arg0) {
        Object fn = addComponentAttachListenerVar.isBound() ? addComponentAttachListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addComponentAttachListener(arg0);
    }

    /**
     * The boolean is autoboxed, paired with isReadOnly through a separate var.
     */
    public void setReadOnly(boolean arg0) {
        Object fn = setReadOnlyVar.isBound() ? setReadOnlyVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setReadOnly(arg0);
    }

    /**
     * The String key is passed unchanged; the result is cast to Resource.
     */
    public com.vaadin.server.Resource getResource(java.lang.String arg0) {
        Object fn = getResourceVar.isBound() ? getResourceVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.Resource)((IFn)fn).invoke(this, arg0);
        else
            return super.getResource(arg0);
    }

    /**
     * With a bound function, registered listeners are notified only if that function dispatches
     * the event.
     */
    public void fireEvent(java.util.EventObject arg0) {
        Object fn = fireEventVar.isBound() ? fireEventVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.fireEvent(arg0);
    }

    /**
     * Distinct from markAsDirty; each reads its own var.
     */
    public void markAsDirtyRecursive() {
        Object fn = markAsDirtyRecursiveVar.isBound() ? markAsDirtyRecursiveVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.markAsDirtyRecursive();
    }

    /**
     * Paired with getDebugId through a separate var.
     */
    public void setDebugId(java.lang.String arg0) {
        Object fn = setDebugIdVar.isBound() ? setDebugIdVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setDebugId(arg0);
    }

    /**
     * No arguments besides the instance.
     */
    public void fireComponentEvent() {
        Object fn = fireComponentEventVar.isBound() ? fireComponentEventVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.fireComponentEvent();
    }

    /**
     * Cast to Class, without checking that it is a state type.
     */
    public java.lang.Class getStateType() {
        Object fn = getStateTypeVar.isBound() ? getStateTypeVar.get() : null;
        if(fn != null)
            return (java.lang.Class)((IFn)fn).invoke(this);
        else
            return super.getStateType();
    }

    /**
     * With a bound -detach, the inherited detach steps run only if the function performs them.
     */
    public void detach() {
        Object fn = detachVar.isBound() ? detachVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.detach();
    }

    /**
     * Four arguments: instance, event Class, target and reflective Method.
     */
    public void removeListener(java.lang.Class arg0, java.lang.Object arg1, java.lang.reflect.Method arg2) {
        Object fn = null;
        if(removeListenerClassObjectMethodVar.isBound())
            fn = removeListenerClassObjectMethodVar.get();
        if(fn == null && removeListenerVar.isBound())
            fn = removeListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1, arg2);
        else
            super.removeListener(arg0, arg1, arg2);
    }

    /**
     * Must return a Boolean; returning the removed window itself would throw ClassCastException.
     */
    public boolean removeWindow(com.vaadin.ui.Window arg0) {
        Object fn = removeWindowVar.isBound() ? removeWindowVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this, arg0);
        else
            return super.removeWindow(arg0);
    }

    /**
     * No arguments besides the instance.
     */
    public void setSizeUndefined() {
        Object fn = setSizeUndefinedVar.isBound() ? setSizeUndefinedVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.setSizeUndefined();
    }

    /**
     * Boxed explicitly with Numbers.num, so the function receives a Long: a timestamp of 1500
     * arrives as the Long 1500.
     */
    public void setLastHeartbeatTimestamp(long arg0) {
        Object fn = setLastHeartbeatTimestampVar.isBound() ? setLastHeartbeatTimestampVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, Numbers.num(arg0));
        else
            super.setLastHeartbeatTimestamp(arg0);
    }

    /**
     * The boolean is autoboxed.
     */
    public void beforeClientResponse(boolean arg0) {
        Object fn = beforeClientResponseVar.isBound() ? beforeClientResponseVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.beforeClientResponse(arg0);
    }

    /**
     * The Focusable arrives unchanged, null included.
     */
    public void setFocusedComponent(Focusable arg0) {
        Object fn = setFocusedComponentVar.isBound() ? setFocusedComponentVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setFocusedComponent(arg0);
    }

    /**
     * Narrowed with intValue. doInit supplies the id as an int, so a function storing it receives
     * it back as an Integer.
     */
    public int getUIId() {
        Object fn = getUIIdVar.isBound() ? getUIIdVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).intValue();
        else
            return super.getUIId();
    }

    /**
     * Cast to Navigator; nil comes back as null.
     */
    public com.vaadin.navigator.Navigator getNavigator() {
        Object fn = getNavigatorVar.isBound() ? getNavigatorVar.get() : null;
        if(fn != null)
            return (com.vaadin.navigator.Navigator)((IFn)fn).invoke(this);
        else
            return super.getNavigator();
    }

    /**
     * Paired with getPushConnection through a separate var.
     */
    public void setPushConnection(com.vaadin.server.communication.PushConnection arg0) {
        Object fn = setPushConnectionVar.isBound() ? setPushConnectionVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setPushConnection(arg0);
    }

    /**
     * Must return a Boolean.
     */
    public boolean isReadOnly() {
        Object fn = isReadOnlyVar.isBound() ? isReadOnlyVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this);
        else
            return super.isReadOnly();
    }

    /**
     * Three arguments, the instance and two Strings. The String-Type overload has the same count.
     */
    public void showNotification(String arg0, String arg1) {
        Object fn = null;
        if(showNotificationStringStringVar.isBound())
            fn = showNotificationStringStringVar.get();
        if(fn == null && showNotificationVar.isBound())
            fn = showNotificationVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1);
        else
            super.showNotification(arg0, arg1);
    }

    /**
     * The Map is passed as is, so a Clojure function sees the Java map and can read it with get.
     */
    public void changeVariables(java.lang.Object arg0, java.util.Map arg1) {
        Object fn = changeVariablesVar.isBound() ? changeVariablesVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1);
        else
            super.changeVariables(arg0, arg1);
    }

    /**
     * Counterpart of removeClickListener. addListener(ClickListener) uses a different var chain.
     */
    public void addClickListener(ClickListener arg0) {
        Object fn = addClickListenerVar.isBound() ? addClickListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addClickListener(arg0);
    }

    /**
     * Two arguments, the instance and the listener. The same count reaches a shared -addListener
     * from addListener(ClickListener).
     */
    public void addListener(Listener arg0) {
        Object fn = null;
        if(addListenerListenerVar.isBound())
            fn = addListenerListenerVar.get();
        if(fn == null && addListenerVar.isBound())
            fn = addListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addListener(arg0);
    }

    /**
     * The Consumer is passed uninvoked, so a bound function decides which components, if any, it
     * receives.
     */
    public void forEach(java.util.function.Consumer arg0) {
        Object fn = forEachVar.isBound() ? forEachVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.forEach(arg0);
    }

    /**
     * The longest addListener form: five arguments including the instance.
     */
    public void addListener(java.lang.String arg0, java.lang.Class arg1, java.lang.Object arg2, java.lang.reflect.Method arg3) {
        Object fn = null;
        if(addListenerStringClassObjectMethodVar.isBound())
            fn = addListenerStringClassObjectMethodVar.get();
        if(fn == null && addListenerVar.isBound())
            fn = addListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1, arg2, arg3);
        else
            super.addListener(arg0, arg1, arg2, arg3);
    }

    /**
     * Cast to String; it may yield null.
     */
    public String getCaption() {
        Object fn = getCaptionVar.isBound() ? getCaptionVar.get() : null;
        if(fn != null)
            return (String)((IFn)fn).invoke(this);
        else
            return super.getCaption();
    }

    /**
     * The boolean is autoboxed.
     */
    public void setResizeLazy(boolean arg0) {
        Object fn = setResizeLazyVar.isBound() ? setResizeLazyVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setResizeLazy(arg0);
    }

    /**
     * Cast to String, and independent of setDescription's var.
     */
    public String getDescription() {
        Object fn = getDescriptionVar.isBound() ? getDescriptionVar.get() : null;
        if(fn != null)
            return (String)((IFn)fn).invoke(this);
        else
            return super.getDescription();
    }

    /**
     * The boolean is autoboxed; isVisible reads a separate var.
     */
    public void setVisible(boolean arg0) {
        Object fn = setVisibleVar.isBound() ? setVisibleVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setVisible(arg0);
    }

    /**
     * Java calls toString implicitly in string concatenation and logging, so a bound -toString
     * runs there too. A non-String result throws ClassCastException at each such use.
     */
    public String toString() {
        Object fn = toStringVar.isBound() ? toStringVar.get() : null;
        if(fn != null)
            return (String)((IFn)fn).invoke(this);
        else
            return super.toString();
    }

    /**
     * With a bound -close, the inherited closing steps run only if the function performs them.
     */
    @Override public void close() {
        Object fn = closeVar.isBound() ? closeVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.close();
    }

    /**
     * Cast to String.
     */
    public String getPrimaryStyleName() {
        Object fn = getPrimaryStyleNameVar.isBound() ? getPrimaryStyleNameVar.get() : null;
        if(fn != null)
            return (String)((IFn)fn).invoke(this);
        else
            return super.getPrimaryStyleName();
    }

    /**
     * Cast to LoadingIndicatorConfiguration; nil comes back as null.
     */
    public com.vaadin.ui.LoadingIndicatorConfiguration getLoadingIndicatorConfiguration() {
        Object fn = getLoadingIndicatorConfigurationVar.isBound() ? getLoadingIndicatorConfigurationVar.get() : null;
        if(fn != null)
            return (com.vaadin.ui.LoadingIndicatorConfiguration)((IFn)fn).invoke(this);
        else
            return super.getLoadingIndicatorConfiguration();
    }

    /**
     * Cast to raw Collection. A function should return the same windows that addWindow and
     * removeWindow maintain.
     */
    public java.util.Collection getWindows() {
        Object fn = getWindowsVar.isBound() ? getWindowsVar.get() : null;
        if(fn != null)
            return (java.util.Collection)((IFn)fn).invoke(this);
        else
            return super.getWindows();
    }

    /**
     * The int is autoboxed; getPollInterval reads its own var.
     */
    public void setPollInterval(int arg0) {
        Object fn = setPollIntervalVar.isBound() ? setPollIntervalVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setPollInterval(arg0);
    }

    /**
     * Cast to String.
     */
    public java.lang.String getConnectorId() {
        Object fn = getConnectorIdVar.isBound() ? getConnectorIdVar.get() : null;
        if(fn != null)
            return (java.lang.String)((IFn)fn).invoke(this);
        else
            return super.getConnectorId();
    }

    /**
     * The event Class arrives unchanged, and the result must be a Boolean.
     */
    public boolean hasListeners(java.lang.Class arg0) {
        Object fn = hasListenersVar.isBound() ? hasListenersVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this, arg0);
        else
            return super.hasListeners(arg0);
    }

    /**
     * Cast only to SharedState, the general type.
     */
    public com.vaadin.shared.communication.SharedState createState() {
        Object fn = createStateVar.isBound() ? createStateVar.get() : null;
        if(fn != null)
            return (com.vaadin.shared.communication.SharedState)((IFn)fn).invoke(this);
        else
            return super.createState();
    }

    /**
     * A null icon is passed on unchanged.
     */
    public void setIcon(com.vaadin.server.Resource arg0) {
        Object fn = setIconVar.isBound() ? setIconVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setIcon(arg0);
    }

    /**
     * Cast to ErrorHandler.
     */
    public com.vaadin.server.ErrorHandler getErrorHandler() {
        Object fn = getErrorHandlerVar.isBound() ? getErrorHandlerVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.ErrorHandler)((IFn)fn).invoke(this);
        else
            return super.getErrorHandler();
    }

    /**
     * Paired with getSession through a separate var.
     */
    public void setSession(com.vaadin.server.VaadinSession arg0) {
        Object fn = setSessionVar.isBound() ? setSessionVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setSession(arg0);
    }

    /**
     * Unlike every other instance method here, there is no usable fallback: without an -init
     * function, the call ends in AbstractMethodError. The namespace must define -init for the UI
     * to start.
     */
    public void init(com.vaadin.server.VaadinRequest arg0) {
        Object fn = initVar.isBound() ? initVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            // UI.init is abstract, so there is no inherited body to call
            throw new AbstractMethodError();
    }

    /**
     * Converted with floatValue; for example, a Long 100 gives 100.0f.
     */
    public float getWidth() {
        Object fn = getWidthVar.isBound() ? getWidthVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).floatValue();
        else
            return super.getWidth();
    }

    /**
     * Three arguments: instance, RPC implementation and the RPC interface Class.
     */
    public void registerRpc(com.vaadin.shared.communication.ServerRpc arg0, java.lang.Class arg1) {
        Object fn = null;
        if(registerRpcServerRpcClassVar.isBound())
            fn = registerRpcServerRpcClassVar.get();
        if(fn == null && registerRpcVar.isBound())
            fn = registerRpcVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1);
        else
            super.registerRpc(arg0, arg1);
    }

    /**
     * Two arguments, the same count as removeListener(Listener) when both fall back to
     * -removeListener.
     */
    public void removeListener(ClickListener arg0) {
        Object fn = null;
        if(removeListenerClickListenerVar.isBound())
            fn = removeListenerClickListenerVar.get();
        if(fn == null && removeListenerVar.isBound())
            fn = removeListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.removeListener(arg0);
    }

    /**
     * Must return a Boolean.
     */
    public boolean isAttached() {
        Object fn = isAttachedVar.isBound() ? isAttachedVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this);
        else
            return super.isAttached();
    }

    /**
     * Counterpart of removeAttachListener.
     */
    public void addAttachListener(AttachListener arg0) {
        Object fn = addAttachListenerVar.isBound() ? addAttachListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addAttachListener(arg0);
    }

    /**
     * The int is autoboxed.
     */
    public void setTabIndex(int arg0) {
        Object fn = setTabIndexVar.isBound() ? setTabIndexVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setTabIndex(arg0);
    }

    /**
     * Same intersection cast as removeAction: on the fallback path, the Action must also implement
     * Action.Listener or a ClassCastException is thrown.
     */
    public void addAction(com.vaadin.event.Action arg0) {
        Object fn = addActionVar.isBound() ? addActionVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addAction((com.vaadin.event.Action & com.vaadin.event.Action.Listener) arg0);
    }

    /**
     * A null error is passed on unchanged.
     */
    public void setComponentError(com.vaadin.server.ErrorMessage arg0) {
        Object fn = setComponentErrorVar.isBound() ? setComponentErrorVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setComponentError(arg0);
    }

    /**
     * Cast to String, and paired with setId through its own var.
     */
    public String getId() {
        Object fn = getIdVar.isBound() ? getIdVar.get() : null;
        if(fn != null)
            return (String)((IFn)fn).invoke(this);
        else
            return super.getId();
    }

    /**
     * The declared PaintException can still arise from a Clojure function, because Clojure does
     * not check exceptions.
     */
    public void paintContent(com.vaadin.server.PaintTarget arg0) throws com.vaadin.server.PaintException {
        Object fn = paintContentVar.isBound() ? paintContentVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.paintContent(arg0);
    }

    /**
     * Narrowed with longValue, so a Double 1.5E12 gives 1500000000000.
     */
    public long getLastHeartbeatTimestamp() {
        Object fn = getLastHeartbeatTimestampVar.isBound() ? getLastHeartbeatTimestampVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).longValue();
        else
            return super.getLastHeartbeatTimestamp();
    }

    /**
     * A null id is passed on unchanged.
     */
    public void setId(java.lang.String arg0) {
        Object fn = setIdVar.isBound() ? setIdVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setId(arg0);
    }

    /**
     * Cast to TooltipConfiguration.
     */
    public com.vaadin.ui.TooltipConfiguration getTooltipConfiguration() {
        Object fn = getTooltipConfigurationVar.isBound() ? getTooltipConfigurationVar.get() : null;
        if(fn != null)
            return (com.vaadin.ui.TooltipConfiguration)((IFn)fn).invoke(this);
        else
            return super.getTooltipConfiguration();
    }

    /**
     * Must return a Boolean.
     */
    public boolean isResizeLazy() {
        Object fn = isResizeLazyVar.isBound() ? isResizeLazyVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this);
        else
            return super.isResizeLazy();
    }

    /**
     * Two arguments, the same count as addListener(Listener) when both fall back to -addListener.
     */
    public void addListener(ClickListener arg0) {
        Object fn = null;
        if(addListenerClickListenerVar.isBound())
            fn = addListenerClickListenerVar.get();
        if(fn == null && addListenerVar.isBound())
            fn = addListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addListener(arg0);
    }

    /**
     * Counterpart of removeShortcutListener.
     */
    public void addShortcutListener(com.vaadin.event.ShortcutListener arg0) {
        Object fn = addShortcutListenerVar.isBound() ? addShortcutListenerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.addShortcutListener(arg0);
    }

    /**
     * Cast to the Unit enum; a non-Unit result throws ClassCastException.
     */
    public Unit getHeightUnits() {
        Object fn = getHeightUnitsVar.isBound() ? getHeightUnitsVar.get() : null;
        if(fn != null)
            return (Unit)((IFn)fn).invoke(this);
        else
            return super.getHeightUnits();
    }

    /**
     * Cast to ConnectorTracker.
     */
    public com.vaadin.ui.ConnectorTracker getConnectorTracker() {
        Object fn = getConnectorTrackerVar.isBound() ? getConnectorTrackerVar.get() : null;
        if(fn != null)
            return (com.vaadin.ui.ConnectorTracker)((IFn)fn).invoke(this);
        else
            return super.getConnectorTracker();
    }

    /**
     * Three arguments: instance, key String and Resource.
     */
    public void setResource(java.lang.String arg0, com.vaadin.server.Resource arg1) {
        Object fn = setResourceVar.isBound() ? setResourceVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1);
        else
            super.setResource(arg0, arg1);
    }

    /**
     * Four arguments: instance, event Class, target and Method. This is the same count as the
     * Class-Object-String form.
     */
    public void addListener(java.lang.Class arg0, java.lang.Object arg1, java.lang.reflect.Method arg2) {
        Object fn = null;
        if(addListenerClassObjectMethodVar.isBound())
            fn = addListenerClassObjectMethodVar.get();
        if(fn == null && addListenerVar.isBound())
            fn = addListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1, arg2);
        else
            super.addListener(arg0, arg1, arg2);
    }

    /**
     * Cast to ErrorMessage.
     */
    public com.vaadin.server.ErrorMessage getComponentError() {
        Object fn = getComponentErrorVar.isBound() ? getComponentErrorVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.ErrorMessage)((IFn)fn).invoke(this);
        else
            return super.getComponentError();
    }

    /**
     * Cast to String.
     */
    public String getDebugId() {
        Object fn = getDebugIdVar.isBound() ? getDebugIdVar.get() : null;
        if(fn != null)
            return (String)((IFn)fn).invoke(this);
        else
            return super.getDebugId();
    }

    /**
     * Paired with getNavigator through a separate var.
     */
    public void setNavigator(com.vaadin.navigator.Navigator arg0) {
        Object fn = setNavigatorVar.isBound() ? setNavigatorVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setNavigator(arg0);
    }

    /**
     * Cast to Page; nil comes back as null.
     */
    public com.vaadin.server.Page getPage() {
        Object fn = getPageVar.isBound() ? getPageVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.Page)((IFn)fn).invoke(this);
        else
            return super.getPage();
    }

    /**
     * Replaces the whole style name string, whereas addStyleName and removeStyleName go through
     * their own vars.
     */
    public void setStyleName(String arg0) {
        Object fn = setStyleNameVar.isBound() ? setStyleNameVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setStyleName(arg0);
    }

    /**
     * Cast to Locale.
     */
    public java.util.Locale getLocale() {
        Object fn = getLocaleVar.isBound() ? getLocaleVar.get() : null;
        if(fn != null)
            return (java.util.Locale)((IFn)fn).invoke(this);
        else
            return super.getLocale();
    }

    /**
     * Narrowed with intValue, so a Clojure hash, which is a Long or Integer, is accepted. A Long
     * outside int range wraps.
     */
    public int hashCode() {
        Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).intValue();
        else
            return super.hashCode();
    }

    /**
     * Cast to JSONObject; the declared JSONException can also come from a Clojure function.
     */
    public org.json.JSONObject encodeState() throws org.json.JSONException {
        Object fn = encodeStateVar.isBound() ? encodeStateVar.get() : null;
        if(fn != null)
            return (org.json.JSONObject)((IFn)fn).invoke(this);
        else
            return super.encodeState();
    }

    /**
     * Four arguments: instance, request, response and path String. The result must be a Boolean.
     */
    public boolean handleConnectorRequest(com.vaadin.server.VaadinRequest arg0, com.vaadin.server.VaadinResponse arg1, java.lang.String arg2) throws java.io.IOException {
        Object fn = handleConnectorRequestVar.isBound() ? handleConnectorRequestVar.get() : null;
        if(fn != null)
            return (Boolean)((IFn)fn).invoke(this, arg0, arg1, arg2);
        else
            return super.handleConnectorRequest(arg0, arg1, arg2);
    }

    /**
     * Distinct from requestRepaintAll.
     */
    public void requestRepaint() {
        Object fn = requestRepaintVar.isBound() ? requestRepaintVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.requestRepaint();
    }

    /**
     * Paired with getCaption.
     */
    public void setCaption(String arg0) {
        Object fn = setCaptionVar.isBound() ? setCaptionVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setCaption(arg0);
    }

    /**
     * The int is autoboxed.
     */
    public void setScrollTop(int arg0) {
        Object fn = setScrollTopVar.isBound() ? setScrollTopVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setScrollTop(arg0);
    }

    /**
     * Two arguments: instance and the unparsed size String.
     */
    public void setHeight(java.lang.String arg0) {
        Object fn = null;
        if(setHeightStringVar.isBound())
            fn = setHeightStringVar.get();
        if(fn == null && setHeightVar.isBound())
            fn = setHeightVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setHeight(arg0);
    }

    /**
     * No arguments besides the instance; setSizeUndefined uses another var.
     */
    public void setSizeFull() {
        Object fn = setSizeFullVar.isBound() ? setSizeFullVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this);
        else
            super.setSizeFull();
    }

    /**
     * Three arguments, the only removeListener form with that count, so a shared function can
     * recognise it by arity.
     */
    public void removeListener(java.lang.Class arg0, java.lang.Object arg1) {
        Object fn = null;
        if(removeListenerClassObjectVar.isBound())
            fn = removeListenerClassObjectVar.get();
        if(fn == null && removeListenerVar.isBound())
            fn = removeListenerVar.get();
        if(fn != null)
            ((IFn)fn).invoke(this, arg0, arg1);
        else
            super.removeListener(arg0, arg1);
    }

    /**
     * Pairs with getData. If only one of -setData and -getData is defined, values stored through
     * one path are not seen by the other.
     */
    public void setData(Object arg0) {
        Object fn = setDataVar.isBound() ? setDataVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setData(arg0);
    }

    /**
     * Cast to VaadinSession.
     */
    public com.vaadin.server.VaadinSession getSession() {
        Object fn = getSessionVar.isBound() ? getSessionVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.VaadinSession)((IFn)fn).invoke(this);
        else
            return super.getSession();
    }

    /**
     * Narrowed with intValue.
     */
    public int getScrollTop() {
        Object fn = getScrollTopVar.isBound() ? getScrollTopVar.get() : null;
        if(fn != null)
            return ((Number)((IFn)fn).invoke(this)).intValue();
        else
            return super.getScrollTop();
    }

    /**
     * Paired with getErrorHandler.
     */
    public void setErrorHandler(com.vaadin.server.ErrorHandler arg0) {
        Object fn = setErrorHandlerVar.isBound() ? setErrorHandlerVar.get() : null;
        if(fn != null)
            ((IFn)fn).invoke(this, arg0);
        else
            super.setErrorHandler(arg0);
    }

    /**
     * The String key is passed unchanged; the result is cast to ServerRpcManager.
     */
    public com.vaadin.server.ServerRpcManager getRpcManager(java.lang.String arg0) {
        Object fn = getRpcManagerVar.isBound() ? getRpcManagerVar.get() : null;
        if(fn != null)
            return (com.vaadin.server.ServerRpcManager)((IFn)fn).invoke(this, arg0);
        else
            return super.getRpcManager(arg0);
    }

    /**
     * Static entry point; it runs the static initializer first, which loads the namespace that
     * defines -main.
     */
    public static void main(java.lang.String[] args){
        // Same guard as the instance methods: an unbound or nil -main gives null.
        Object fn = mainVar.isBound() ? mainVar.get() : null;
        if(fn != null) {
            ((IFn)fn).applyTo(RT.seq(args));
            // Returns without falling through to the throw below.
            return;
        }
        // Reached only when -main is unbound or nil.
        throw new UnsupportedOperationException("torvania.console.BrowseUI/-main not defined");
    }
    static {
        // Runs once during class initialization, after all the Var fields above, since static
        // initializers run in textual order.
        try {
            // Loads the namespace code through BrowseUI's class loader, so it is found on the same
            // class path as this class and its definitions bind the interned vars.
            Util.loadWithClass("/torvania/console/BrowseUI", BrowseUI.class);
        } catch (Exception e) {
            // Rethrows without wrapping, even checked exceptions. Escaping a static initializer,
            // the JVM reports it as ExceptionInInitializerError and later uses of the class fail
            // with NoClassDefFoundError.
            throw Util.sneakyThrow(e);
        }
    }
 }
