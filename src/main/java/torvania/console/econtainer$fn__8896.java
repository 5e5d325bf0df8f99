package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.vaadin.data.Item;
import com.vaadin.data.Property;

import java.util.Collection;

import torvania.console.econtainer.Child;

/**
 * ItemMaker's item for any other value, (item [obj parent label]): a leaf labelled label whose
 * value is obj.
 */
public final class econtainer$fn__8896 extends AFunction {
    public static final Var ids = RT.var("torvania.console.econtainer", "ids");

    public static Object invokeStatic(final Object obj, final Object parent, final Object label) {
        final class LeafItem implements Item, Child {
            public Object parent() {
                return parent;
            }

            public Property getItemProperty(Object id) {
                Object columns = ids.getRawRoot();
                if (Util.equiv(id, RT.nth(columns, 0))) {
                    return (Property) econtainer$prop.invokeStatic(label);
                }
                if (Util.equiv(id, RT.nth(columns, 1))) {
                    return (Property) econtainer$prop.invokeStatic(obj);
                }
                return null;
            }

            public Collection<?> getItemPropertyIds() {
                return (Collection<?>) ids.getRawRoot();
            }

            public boolean addItemProperty(Object id, Property property) {
                throw new UnsupportedOperationException();
            }

            public boolean removeItemProperty(Object id) {
                throw new UnsupportedOperationException();
            }
        }
        return new LeafItem();
    }

    public Object invoke(Object obj, Object parent, Object label) {
        return invokeStatic(obj, parent, label);
    }
}
