/*
 * Runs the namespace's setup. It refers the public vars of clojure.core into the namespace, then
 * loads torvania.api, whose entity-db, datoms and ident functions revkeys calls.
 */
package torvania.console;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The body of the ns form: refers clojure.core and requires torvania.api. */
public final class econtainer$loading__6737__auto____8811 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "torvania.api");

    public static Object invokeStatic() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // require loads torvania.api unless it is already among the loaded libraries; if the load
        // fails, the exception propagates out of this call.
        return ((IFn) const__2.getRawRoot()).invoke(const__3);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
