/*
 * Runs at namespace load. It first refers the public vars of clojure.core into the current
 * namespace. Then it requires torvania.console, torvania.api and nine torvania.console
 * sub-namespaces in one call.
 */
package torvania.console;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form: refers clojure.core and requires torvania.console, the torvania library
 * and every UI namespace the console is built of.
 */
public final class BrowseUI$loading__6737__auto____8768 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final Object[] const__3 = {
        Symbol.intern(null, "torvania.console"), Symbol.intern(null, "torvania.api"),
        Symbol.intern(null, "torvania.console.error"), Symbol.intern(null, "torvania.console.uihelp"),
        Symbol.intern(null, "torvania.console.dbtime"), Symbol.intern(null, "torvania.console.dscontainer"),
        Symbol.intern(null, "torvania.console.econtainer"), Symbol.intern(null, "torvania.console.queryedit"),
        Symbol.intern(null, "torvania.console.txviewer"), Symbol.intern(null, "torvania.console.idxviewer"),
        Symbol.intern(null, "torvania.console.datasources")};

    public static Object invokeStatic() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // applyTo spreads the eleven symbols as separate arguments to require, which handles them
        // in array order and skips any library already in the loaded set.
        return ((IFn) const__2.getRawRoot()).applyTo(RT.seq(const__3));
    }

    public Object invoke() {
        return invokeStatic();
    }
}
