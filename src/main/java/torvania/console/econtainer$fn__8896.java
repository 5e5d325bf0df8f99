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

    /**
     * The item labelled label under parent whose value column shows value(); read-only. The
     * entity and collection items add their children to it.
     */
    abstract static class LabelledItem implements Item, Child {
        final Object parent;
        final Object label;

        LabelledItem(Object parent, Object label) {
            this.parent = parent;
            this.label = label;
        }

        abstract Object value();

        public Object parent() {
            return parent;
        }

        public Property getItemProperty(Object id) {
            Object columns = ids.getRawRoot();
            if (Util.equiv(id, RT.nth(columns, 0))) {
                return (Property) econtainer$prop.invokeStatic(label);
            }
            if (Util.equiv(id, RT.nth(columns, 1))) {
                return (Property) econtainer$prop.invokeStatic(value());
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

    public static Object invokeStatic(final Object obj, Object parent, Object label) {
        return new LabelledItem(parent, label) {
            Object value() {
                return obj;
            }
        };
    }

    public Object invoke(Object obj, Object parent, Object label) {
        return invokeStatic(obj, parent, label);
    }
}
