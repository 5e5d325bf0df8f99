package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

import com.vaadin.data.Property;
import com.vaadin.data.util.PropertysetItem;

/**
 * (item [dataset props id]): the item of row id of the rows dataset, its values keyed by the
 * column ids props, in order.
 */
public final class dscontainer$item extends AFunction {
    public static Object invokeStatic(Object dataset, Object props, Object id) {
        PropertysetItem item = new PropertysetItem();
        ISeq v = RT.seq(RT.nth(dataset, RT.intCast(id)));
        for (ISeq s = RT.seq(props); s != null && v != null; s = s.next(), v = v.next()) {
            item.addItemProperty(s.first(), (Property) dscontainer$prop.invokeStatic(v.first()));
        }
        return item;
    }

    public Object invoke(Object dataset, Object props, Object id) {
        return invokeStatic(dataset, props, id);
    }
}
