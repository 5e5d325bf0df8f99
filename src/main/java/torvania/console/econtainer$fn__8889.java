package torvania.console;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.vaadin.data.Item;
import com.vaadin.data.Property;

import java.util.Collection;

import torvania.console.econtainer.Child;
import torvania.console.econtainer.Parent;

/**
 * ItemMaker's item for a collection, (item [coll parent label]): the item labelled label whose
 * value is the collection's size; its children, made when first asked for, are the items of its
 * elements, each labelled by its position in the collection.
 */
public final class econtainer$fn__8889 extends AFunction {
    public static final Var ids = RT.var("torvania.console.econtainer", "ids");
    public static final Var item = RT.var("torvania.console.econtainer", "item");

    public static Object invokeStatic(final Object coll, final Object parent, final Object label) {
        final class CollectionItem implements Item, Child, Parent {
            final Delay kids = new Delay(new AFn() {
                public Object invoke() {
                    ITransientCollection items = PersistentVector.EMPTY.asTransient();
                    for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
                        items = items.conj(((IFn) item.getRawRoot()).invoke(s.first(), CollectionItem.this, (long) RT.count(items)));
                    }
                    return items.persistent();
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
                    return (Property) econtainer$prop.invokeStatic(RT.count(coll));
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
        return new CollectionItem();
    }

    public Object invoke(Object coll, Object parent, Object label) {
        return invokeStatic(coll, parent, label);
    }
}
