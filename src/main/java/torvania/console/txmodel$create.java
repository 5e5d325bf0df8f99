package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Date;

/**
 * (create db db-uri): connects to db-uri for its log and returns the Week node holding the
 * instant of db's latest transaction (its basis-t), or the current week when db has none.
 */
public final class txmodel$create extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "connect");
    public static final Var const__1 = RT.var("torvania.api", "log");
    public static final Var const__2 = RT.var("torvania.api", "basis-t");
    public static final Var const__3 = RT.var("torvania.api", "tx-range");

    public static Object invokeStatic(Object db, Object dbUri) {
        Object log = ((IFn) const__1.getRawRoot()).invoke(((IFn) const__0.getRawRoot()).invoke(dbUri));
        Object t = ((IFn) const__2.getRawRoot()).invoke(db);
        Object latest = RT.first(((IFn) const__3.getRawRoot()).invoke(log, t, Numbers.inc(t)));
        Date instant = latest == null ? new Date() : txmodel$node.instant(db, latest);
        return txmodel$node.invokeStatic(db, log, instant, 0L);
    }

    public Object invoke(Object db, Object dbUri) {
        return invokeStatic(db, dbUri);
    }
}
