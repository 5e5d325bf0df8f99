/*
 * Exchanges two table rows in place by swapping each property value; table-row-switcher uses it to
 * move a selected row without changing any item id.
 */
package torvania.console;

import clojure.lang.AFunction;

import com.vaadin.data.Item;
import com.vaadin.data.Property;

import java.util.ArrayList;

/** (switch-table-rows src-item dest-item): swaps the values of every property of two table rows. */
public final class queryedit$switch_table_rows extends AFunction {
    @SuppressWarnings("unchecked")
    public static Object invokeStatic(Object srcItem, Object destItem) {
        Item src = (Item) srcItem;
        Item dest = (Item) destItem;
        // dest must have every property id of src. For example, with bindings ?x and ?y and
        // arguments $ and db2, the two bindings trade places and so do the two arguments.
        for (Object id : new ArrayList<Object>(src.getItemPropertyIds())) {
            Property<Object> a = src.getItemProperty(id);
            Property<Object> b = dest.getItemProperty(id);
            // v keeps a's old value so that it can still be given to b after a has been
            // overwritten.
            Object v = a.getValue();
            a.setValue(b.getValue());
            b.setValue(v);
        }
        return null;
    }

    public Object invoke(Object srcItem, Object destItem) {
        return invokeStatic(srcItem, destItem);
    }
}
