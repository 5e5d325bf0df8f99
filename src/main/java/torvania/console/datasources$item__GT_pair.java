package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.Tuple;

import com.vaadin.data.Item;

/** (item->pair [item]): the table row item as the vector [name value]. */
public final class datasources$item__GT_pair extends AFunction {
    public static Object invokeStatic(Object item) {
        Item i = (Item) item;
        return Tuple.create(i.getItemProperty("name").getValue(), i.getItemProperty("value").getValue());
    }

    public Object invoke(Object item) {
        return invokeStatic(item);
    }
}
