package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (attr-type db attr): the :db/valueType keyword of the attribute attr (an ident or an id) in db,
 * read from its :eavt datom; nil when attr is no attribute.
 */
public final class idxviewer$attr_type extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "datoms");
    public static final Var const__1 = RT.var("torvania.api", "ident");
    public static final Keyword const__2 = RT.keyword(null, "eavt");
    public static final Keyword const__3 = RT.keyword("db", "valueType");
    public static final Keyword const__4 = RT.keyword(null, "v");

    public static Object invokeStatic(Object db, Object attr) {
        Object datom = RT.first(((IFn) const__0.getRawRoot()).invoke(db, const__2, attr, const__3));
        return datom == null ? null : ((IFn) const__1.getRawRoot()).invoke(db, RT.get(datom, const__4));
    }

    public Object invoke(Object db, Object attr) {
        return invokeStatic(db, attr);
    }
}
