/*
 * Collects an entity's reverse reference keys. It reads the entity's db and walks the :vaet datoms
 * whose value is the entity's id. It turns each datom's attribute id into its ident and rewrites
 * that ident with an underscore before the name.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.TreeSet;

/**
 * (revkeys [ent]): the reverse reference keys :ns/_attr of the attributes whose values refer to
 * ent, sorted.
 */
public final class econtainer$revkeys extends AFunction {
    public static final Var entityDb = RT.var("torvania.api", "entity-db");
    public static final Var datoms = RT.var("torvania.api", "datoms");
    public static final Var ident = RT.var("torvania.api", "ident");
    public static final Keyword VAET = Keyword.intern(null, "vaet");
    public static final Keyword DB_ID = Keyword.intern("db", "id");
    public static final Keyword A = Keyword.intern(null, "a");

    public static Object invokeStatic(Object ent) {
        Object db = ((IFn) entityDb.getRawRoot()).invoke(ent);
        // The TreeSet drops duplicates when many datoms share one attribute and sorts the keywords
        // by namespace, then name.
        TreeSet<Keyword> keys = new TreeSet<>();
        for (ISeq s = RT.seq(((IFn) datoms.getRawRoot()).invoke(db, VAET, RT.get(ent, DB_ID))); s != null; s = s.next()) {
            Keyword attr = (Keyword) ((IFn) ident.getRawRoot()).invoke(db, RT.get(s.first(), A));
            // Example: the attribute :order/customer gives :order/_customer, and two datoms of
            // that attribute still give one key; an attribute without a namespace, :tag, gives
            // :_tag.
            keys.add(Keyword.intern(attr.getNamespace(), "_" + attr.getName()));
        }
        return PersistentVector.create(keys);
    }

    public Object invoke(Object ent) {
        return invokeStatic(ent);
    }
}
