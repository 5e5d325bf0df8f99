package torvania.console;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.vaadin.data.Item;
import com.vaadin.data.Property;

import java.util.Collection;

import torvania.console.econtainer.Child;
import torvania.console.econtainer.Parent;

/**
 * ItemMaker's item for an entity, (item [ent parent label]): the item labelled label whose value
 * is the entity's name (ent-name); its children, made when first asked for, are the items of its
 * attributes and then of its reverse references (ent-children, revkeys).
 */
public final class econtainer$fn__8883 extends AFunction {
    public static final Var ids = RT.var("torvania.console.econtainer", "ids");
    public static final Var keys = RT.var("clojure.core", "keys");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Var concat = RT.var("clojure.core", "concat");

    public static Object invokeStatic(final Object ent, final Object parent, final Object label) {
        final Object attrs = ((IFn) sort.getRawRoot()).invoke(((IFn) keys.getRawRoot()).invoke(ent));
        final Object name = econtainer$ent_name.invokeStatic(ent, attrs);
        final class EntityItem implements Item, Child, Parent {
            final Delay kids = new Delay(new AFn() {
                public Object invoke() {
                    return econtainer$ent_children.invokeStatic(EntityItem.this, ent,
                            ((IFn) concat.getRawRoot()).invoke(attrs, econtainer$revkeys.invokeStatic(ent)));
                }
            });

            public Object parent() {
                return parent;
            }

            public Object children() {
                return kids.deref();
            }

            public Property getItemProperty(Object id) {
                Object columns = ids.getRawRoot();
                if (Util.equiv(id, RT.nth(columns, 0))) {
                    return (Property) econtainer$prop.invokeStatic(label);
                }
                if (Util.equiv(id, RT.nth(columns, 1))) {
                    return (Property) econtainer$prop.invokeStatic(name);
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
        return new EntityItem();
    }

    public Object invoke(Object ent, Object parent, Object label) {
        return invokeStatic(ent, parent, label);
    }
}
