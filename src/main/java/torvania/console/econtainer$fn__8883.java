package torvania.console;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import torvania.console.econtainer.Parent;

/**
 * ItemMaker's item for an entity, (item [ent parent label]): the item labelled label whose value
 * is the entity's name (ent-name); its children, made when first asked for, are the items of its
 * attributes and then of its reverse references (ent-children, revkeys).
 */
public final class econtainer$fn__8883 extends AFunction {
    public static final Var keys = RT.var("clojure.core", "keys");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Var concat = RT.var("clojure.core", "concat");

    public static Object invokeStatic(final Object ent, Object parent, Object label) {
        final Object attrs = ((IFn) sort.getRawRoot()).invoke(((IFn) keys.getRawRoot()).invoke(ent));
        final Object name = econtainer$ent_name.invokeStatic(ent, attrs);
        final class EntityItem extends econtainer$fn__8896.LabelledItem implements Parent {
            final Delay kids = new Delay(new AFn() {
                public Object invoke() {
                    return econtainer$ent_children.invokeStatic(EntityItem.this, ent,
                            ((IFn) concat.getRawRoot()).invoke(attrs, econtainer$revkeys.invokeStatic(ent)));
                }
            });

            EntityItem(Object parent, Object label) {
                super(parent, label);
            }

            Object value() {
                return name;
            }

            public Object children() {
                return kids.deref();
            }
        }
        return new EntityItem(parent, label);
    }

    public Object invoke(Object ent, Object parent, Object label) {
        return invokeStatic(ent, parent, label);
    }
}
