package torvania.console;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form: refers clojure.core but its next (Node has its own next) and requires
 * torvania.api, which reads the log.
 */
public final class txmodel$loading__6737__auto____9290 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "torvania.api");
    public static final Keyword const__4 = RT.keyword(null, "exclude");
    public static final Object const__5 = PersistentVector.create(Symbol.intern(null, "next"));

    public static Object invokeStatic() {
        ((IFn) const__0.getRawRoot()).invoke(const__1, const__4, const__5);
        return ((IFn) const__2.getRawRoot()).invoke(const__3);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
