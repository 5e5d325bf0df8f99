package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.Property;
import com.vaadin.ui.Table;

/**
 * (reload-source [table reload-fn]): replaces the selected source's value with (reload-fn value);
 * does nothing when no row is selected. An error of reload-fn is shown through error/notify and
 * leaves the value as it was.
 */
public final class datasources$reload_source extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.error", "notify");

    @SuppressWarnings("unchecked")
    public static Object invokeStatic(Object table, Object reload_fn) {
        Table t = (Table) table;
        Object id = t.getValue();
        if (id != null) {
            Property<Object> p = t.getItem(id).getItemProperty("value");
            try {
                p.setValue(((IFn) reload_fn).invoke(p.getValue()));
            } catch (Throwable e) {
                ((IFn) const__0.getRawRoot()).invoke(e);
            }
        }
        return null;
    }

    public Object invoke(Object table, Object reload_fn) {
        return invokeStatic(table, reload_fn);
    }
}
