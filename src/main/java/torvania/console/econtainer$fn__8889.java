package torvania.console;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import torvania.console.econtainer.Parent;

/**
 * ItemMaker's item for a collection, (item [coll parent label]): the item labelled label whose
 * value is the collection's size; its children, made when first asked for, are the items of its
 * elements, each labelled by its position in the collection.
 */
public final class econtainer$fn__8889 extends AFunction {
    public static final Var item = RT.var("torvania.console.econtainer", "item");

    public static Object invokeStatic(final Object coll, Object parent, Object label) {
        final class CollectionItem extends econtainer$fn__8896.LabelledItem implements Parent {
            final Delay kids = new Delay(new AFn() {
                public Object invoke() {
                    ITransientCollection items = PersistentVector.EMPTY.asTransient();
                    for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
                        items = items.conj(((IFn) item.getRawRoot()).invoke(s.first(), CollectionItem.this, (long) RT.count(items)));
                    }
                    return items.persistent();
                }
            });

            CollectionItem(Object parent, Object label) {
                super(parent, label);
            }

            Object value() {
                return RT.count(coll);
            }

            public Object children() {
                return kids.deref();
            }
        }
        return new CollectionItem(parent, label);
    }

    public Object invoke(Object coll, Object parent, Object label) {
        return invokeStatic(coll, parent, label);
    }
}
