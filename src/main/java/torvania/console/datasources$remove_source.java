package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.ui.Table;

/**
 * (remove-source [table]): asks through uihelp/confirm whether to remove the selected source and
 * removes its row on OK. Returns the confirm window, or nil when no row is selected.
 */
public final class datasources$remove_source extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.uihelp", "confirm");

    public static Object invokeStatic(Object table) {
        final Table t = (Table) table;
        final Object id = t.getValue();
        if (id == null) {
            return null;
        }
        Object name = t.getItem(id).getItemProperty("name").getValue();
        return ((IFn) const__0.getRawRoot()).invoke("Remove data source " + name + "?", new AFunction() {
            public Object invoke(Object res) {
                if (RT.booleanCast(res)) {
                    t.removeItem(id);
                }
                return null;
            }
        });
    }

    public Object invoke(Object table) {
        return invokeStatic(table);
    }
}
