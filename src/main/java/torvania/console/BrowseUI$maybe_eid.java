package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (maybe-eid db res n): the n-th value of the result row res when it is the id of an entity of db
 * (one that has datoms), else nil.
 */
public final class BrowseUI$maybe_eid extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "datoms");
    public static final Keyword const__1 = RT.keyword(null, "eavt");

    public static Object invokeStatic(Object db, Object res, Object n) {
        Object v = RT.nth(res, RT.intCast(n));
        if (v instanceof Number && RT.seq(((IFn) const__0.getRawRoot()).invoke(db, const__1, v)) != null) {
            return v;
        }
        return null;
    }

    public Object invoke(Object db, Object res, Object n) {
        return invokeStatic(db, res, n);
    }
}
