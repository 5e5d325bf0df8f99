package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.ui.Button;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.Window;

/**
 * (save-query queries res-fn): queries is [saved current], the saved queries (a map of name to
 * query) and the current query. A modal window asks for a name; its OK button closes it and calls
 * res-fn with saved plus the current query under that name. Returns the window.
 */
public final class queryedit$save_query extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.uihelp", "add-bc");

    public static Object invokeStatic(Object queries, final Object resFn) {
        final Object saved = RT.nth(queries, 0);
        final Object current = RT.nth(queries, 1);
        final Window window = new Window("Save query");
        final TextField name = new TextField("Name");
        Button ok = new Button("OK");
        ((IFn) const__0.getRawRoot()).invoke(ok, new AFunction() {
            public Object invoke(Object event) {
                window.close();
                return ((IFn) resFn).invoke(RT.assoc(saved, name.getValue(), current));
            }
        });
        VerticalLayout layout = new VerticalLayout(name, ok);
        layout.setMargin(true);
        layout.setSpacing(true);
        window.setContent(layout);
        window.setModal(true);
        UI.getCurrent().addWindow(window);
        name.focus();
        return window;
    }

    public Object invoke(Object queries, Object resFn) {
        return invokeStatic(queries, resFn);
    }
}
