/*
 * Folds every row of the table into a persistent map, with the row's name as key and its value as
 * value, reading each row through item->pair.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentArrayMap;

import com.vaadin.ui.Table;

/** (table->map [table]): the sources of the table as a map of name -> value. */
public final class datasources$table__GT_map extends AFunction {
    public static Object invokeStatic(Object table) {
        Table t = (Table) table;
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (Object id : t.getItemIds()) {
            IPersistentVector pair = (IPersistentVector) datasources$item__GT_pair.invokeStatic(t.getItem(id));
            // Rows are taken in item-id order, so a later row with the same name replaces the
            // earlier one: ("x", 1) then ("x", 2) give {"x" 2}. An empty table gives {}.
            m = m.assoc(pair.nth(0), pair.nth(1));
        }
        return m;
    }

    public Object invoke(Object table) {
        return invokeStatic(table);
    }
}
