/*
 * Adds the symbol torvania.console.dscontainer to the set held by clojure.core's *loaded-libs*
 * ref, so that require treats this namespace as already loaded.
 */
package torvania.console;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Registers the namespace as loaded: (commute @#'*loaded-libs* conj 'torvania.console.dscontainer).
 */
public final class dscontainer$fn__9168 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = Symbol.intern(null, "torvania.console.dscontainer");

    public static Object invokeStatic() {
        // const__1.get() reads the var's current value, which is the ref itself, and commute
        // applies conj to that ref's value with the symbol.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
