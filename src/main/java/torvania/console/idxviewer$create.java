package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.event.ShortcutAction.KeyCode;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.HasComponents;
import com.vaadin.ui.OptionGroup;
import com.vaadin.ui.VerticalLayout;

import java.util.Arrays;

import torvania.console.idxviewer.IdxViewer;

/**
 * (create datoms-fn): the index viewer, an IdxViewer offering the datoms view and the index range
 * view, switched with an option group; both send their datoms to datoms-fn and share the db given
 * by set-db. The button of the view on show is held by current-enter-button and pressed by Enter.
 */
public final class idxviewer$create extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.idxviewer", "current-enter-button");
    public static final Var const__1 = RT.var("torvania.console.uihelp", "add-vc");
    public static final String DATOMS = "Datoms";
    public static final String INDEX_RANGE = "Index range";

    /** The button among the children of a view's component. */
    static Button button(Object component) {
        for (Component c : (HasComponents) component) {
            if (c instanceof Button) {
                return (Button) c;
            }
        }
        throw new IllegalArgumentException("no button in " + component);
    }

    public static Object invokeStatic(Object datomsFn) {
        final IdxViewer datoms = (IdxViewer) idxviewer$create_datoms.invokeStatic(datomsFn);
        final IdxViewer range = (IdxViewer) idxviewer$create_index_range.invokeStatic(datomsFn);
        final OptionGroup views = new OptionGroup(null, Arrays.asList(DATOMS, INDEX_RANGE));
        views.setNullSelectionAllowed(false);
        views.setImmediate(true);
        views.addStyleName("horizontal");
        final VerticalLayout layout = new VerticalLayout(views);
        layout.setSpacing(true);
        ((IFn) const__1.getRawRoot()).invoke(views, new AFunction() {
            public Object invoke(Object view) {
                IdxViewer shown = DATOMS.equals(view) ? datoms : range;
                IdxViewer hidden = shown == datoms ? range : datoms;
                layout.replaceComponent((Component) hidden.component(), (Component) shown.component());
                button(hidden.component()).removeClickShortcut();
                Button enter = button(shown.component());
                enter.setClickShortcut(KeyCode.ENTER);
                ((Atom) const__0.getRawRoot()).reset(enter);
                return null;
            }
        });
        views.setValue(DATOMS);
        return new IdxViewer() {
            public Object component() {
                return layout;
            }

            public Object set_db(Object db) {
                datoms.set_db(db);
                range.set_db(db);
                return null;
            }
        };
    }

    public Object invoke(Object datomsFn) {
        return invokeStatic(datomsFn);
    }
}
