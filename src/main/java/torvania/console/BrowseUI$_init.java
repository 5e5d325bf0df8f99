package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.server.ErrorEvent;
import com.vaadin.server.ErrorHandler;
import com.vaadin.ui.Component;
import com.vaadin.ui.UI;

/**
 * (-init main-ui request): titles the page, sends every error of the UI to error/notify and sets
 * the UI's content to the main layout.
 */
public final class BrowseUI$_init extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.error", "notify");

    public static Object invokeStatic(Object mainUi, Object request) {
        UI ui = (UI) mainUi;
        ui.getPage().setTitle("torvania console");
        ui.setErrorHandler(new ErrorHandler() {
            public void error(ErrorEvent event) {
                ((IFn) const__0.getRawRoot()).invoke(event.getThrowable());
            }
        });
        ui.setContent((Component) BrowseUI$create_main_layout.invokeStatic());
        return null;
    }

    public Object invoke(Object mainUi, Object request) {
        return invokeStatic(mainUi, request);
    }
}
