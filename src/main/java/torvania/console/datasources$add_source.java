package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.ui.Button;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.OptionGroup;
import com.vaadin.ui.Table;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.Window;

/**
 * (add-source [table get-db-fn get-ds-fn]): opens a modal window on the current UI asking for the
 * new source's name and whether its value is the current db, (get-db-fn), or the current data set,
 * (get-ds-fn). OK adds the row and closes the window; an error in getting the value is shown through
 * error/notify and leaves the window open. Cancel closes it. Returns the window.
 */
public final class datasources$add_source extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.uihelp", "add-bc");
    public static final Var const__1 = RT.var("torvania.console.error", "notify");
    public static final String CURRENT_DB = "current db";
    public static final String CURRENT_DS = "current data set";

    public static Object invokeStatic(Object table, final Object get_db_fn, final Object get_ds_fn) {
        final Table t = (Table) table;
        final TextField name = new TextField("Name");
        final OptionGroup from = new OptionGroup("Value");
        from.addItem(CURRENT_DB);
        from.addItem(CURRENT_DS);
        from.setNullSelectionAllowed(false);
        from.setValue(CURRENT_DB);
        Button ok = new Button("OK");
        Button cancel = new Button("Cancel");
        VerticalLayout content = new VerticalLayout(name, from, new HorizontalLayout(ok, cancel));
        content.setMargin(true);
        content.setSpacing(true);
        final Window window = new Window("Add data source", content);
        window.setModal(true);
        ((IFn) const__0.getRawRoot()).invoke(ok, new AFunction() {
            public Object invoke(Object event) {
                try {
                    Object value = ((IFn) (CURRENT_DB.equals(from.getValue()) ? get_db_fn : get_ds_fn)).invoke();
                    t.addItem(new Object[] {name.getValue().trim(), value}, null);
                    window.close();
                } catch (Throwable e) {
                    ((IFn) const__1.getRawRoot()).invoke(e);
                }
                return null;
            }
        });
        ((IFn) const__0.getRawRoot()).invoke(cancel, new AFunction() {
            public Object invoke(Object event) {
                window.close();
                return null;
            }
        });
        UI.getCurrent().addWindow(window);
        window.center();
        return window;
    }

    public Object invoke(Object table, Object get_db_fn, Object get_ds_fn) {
        return invokeStatic(table, get_db_fn, get_ds_fn);
    }
}
