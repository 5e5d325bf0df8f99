/*
 * Lists the databases of the storage with the given alias, in sorted order. db-uri builds that
 * storage's URI with "*" in the database-name position, torvania.api/get-database-names takes that
 * URI, and clojure.core/sort orders the names that come back.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (catalog storage): the sorted names of the databases in the storage aliased storage. */
public final class console$catalog extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "get-database-names");
    public static final Var const__1 = RT.var("clojure.core", "sort");

    public static Object invokeStatic(Object storage) {
        Object names = ((IFn) const__0.getRawRoot()).invoke(console$db_uri.invokeStatic(storage, "*"));
        return ((IFn) const__1.getRawRoot()).invoke(names);
    }

    public Object invoke(Object storage) {
        return invokeStatic(storage);
    }
}
