/*
 * Queries torvania.api/q for attributes whose :db/valueType is :db.type/ref and puts the first
 * element of each tuple, the ident, into a TreeSet. The set drops duplicates and sorts the idents,
 * and they are returned as a vector; no matches give an empty vector.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.TreeSet;

/** (refs db): the idents of db's :db.type/ref attributes, sorted. */
public final class idxviewer$refs extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "q");
    public static final Object QUERY = RT.readString(
            "[:find ?ident :where [?a :db/valueType :db.type/ref] [?a :db/ident ?ident]]");

    public static Object invokeStatic(Object db) {
        TreeSet<Object> idents = new TreeSet<>();
        for (Object tuple : (Iterable<?>) ((IFn) const__0.getRawRoot()).invoke(QUERY, db)) {
            idents.add(RT.first(tuple));
        }
        return PersistentVector.create(idents);
    }

    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
