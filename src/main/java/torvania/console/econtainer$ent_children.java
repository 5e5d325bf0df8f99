package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (ent-children [parent ent attrs]): the items, under parent, of the values of ent's attributes
 * attrs (reverse reference keys included), each labelled by its attribute.
 */
public final class econtainer$ent_children extends AFunction {
    public static final Var item = RT.var("torvania.console.econtainer", "item");

    public static Object invokeStatic(Object parent, Object ent, Object attrs) {
        ITransientCollection items = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(attrs); s != null; s = s.next()) {
            Object attr = s.first();
            items = items.conj(((IFn) item.getRawRoot()).invoke(RT.get(ent, attr), parent, attr));
        }
        return items.persistent();
    }

    public Object invoke(Object parent, Object ent, Object attrs) {
        return invokeStatic(parent, ent, attrs);
    }
}
