package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (attr-type db attr): the :db/valueType keyword of the attribute attr (an ident or an id) in db. */
public final class idxviewer$attr_type extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "entity");
    public static final Keyword const__1 = RT.keyword("db", "valueType");

    public static Object invokeStatic(Object db, Object attr) {
        return const__1.invoke(((IFn) const__0.getRawRoot()).invoke(db, attr));
    }

    public Object invoke(Object db, Object attr) {
        return invokeStatic(db, attr);
    }
}
