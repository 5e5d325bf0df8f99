/*
 * Collects the idents of the attributes whose :db/noHistory is true. A Datalog query through
 * torvania.api/q binds each such attribute's ident, and the first element of every result row goes
 * into a set.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (no-history db): the set of idents of the attributes in db marked :db/noHistory. */
public final class console$no_history extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "q");
    public static final Var const__1 = RT.var("clojure.core", "set");
    public static final Var const__2 = RT.var("clojure.core", "map");
    public static final Var const__3 = RT.var("clojure.core", "first");
    public static final Object const__4 = RT.readString(
            "[:find ?ident :where [?a :db/noHistory true] [?a :db/ident ?ident]]");

    public static Object invokeStatic(Object db) {
        Object rows = ((IFn) const__0.getRawRoot()).invoke(const__4, db);
        // The query yields one-element rows such as [:user/session]. Mapping first over the rows
        // unwraps them, so an empty query result gives the empty set.
        return ((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(const__3.getRawRoot(), rows));
    }

    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
