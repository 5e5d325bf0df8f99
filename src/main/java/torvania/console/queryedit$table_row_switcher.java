package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import com.vaadin.ui.Table;

/**
 * (table-row-switcher table dir): a click handler that moves the selected row of table one place
 * up (dir :up) or down (dir :down), keeping it selected; nothing happens at either end.
 */
public final class queryedit$table_row_switcher extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "up");

    public static Object invokeStatic(Object table, Object dir) {
        final Table t = (Table) table;
        final boolean up = const__0.equals(dir);
        return new AFunction() {
            public Object invoke(Object event) {
                Object selected = t.getValue();
                if (selected == null) {
                    return null;
                }
                Object other = up ? t.prevItemId(selected) : t.nextItemId(selected);
                if (other != null) {
                    queryedit$switch_table_rows.invokeStatic(t.getItem(selected), t.getItem(other));
                    t.select(other);
                }
                return null;
            }
        };
    }

    public Object invoke(Object table, Object dir) {
        return invokeStatic(table, dir);
    }
}
