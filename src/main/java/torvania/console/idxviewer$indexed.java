/*
 * Runs two queries through torvania.api/q: one for attributes with :db/index true and one for
 * attributes with any :db/unique value. The first element of each result tuple, the ident, goes
 * into one TreeSet. The set drops duplicates, so an attribute that is both indexed and unique
 * appears once, and it keeps natural order, which the returned vector preserves.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.TreeSet;

/** (indexed db): the idents of db's attributes with :db/index true or a :db/unique, sorted. */
public final class idxviewer$indexed extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "q");
    public static final Object INDEXED = RT.readString(
            "[:find ?ident :where [?a :db/index true] [?a :db/ident ?ident]]");
    public static final Object UNIQUE = RT.readString(
            "[:find ?ident :where [?a :db/unique _] [?a :db/ident ?ident]]");

    public static Object invokeStatic(Object db) {
        TreeSet<Object> idents = new TreeSet<>();
        for (Object query : new Object[] {INDEXED, UNIQUE}) {
            for (Object tuple : (Iterable<?>) ((IFn) const__0.getRawRoot()).invoke(query, db)) {
                idents.add(RT.first(tuple));
            }
        }
        return PersistentVector.create(idents);
    }

    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
