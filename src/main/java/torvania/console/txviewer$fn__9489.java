/*
 * Leaves an existing root of the TxViewer var alone, so a reload keeps the protocol map built by
 * an earlier load; only an unbound var gets the empty map. Returns nil.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce TxViewer {}): gives the protocol var its first root. */
public final class txviewer$fn__9489 extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.txviewer", "TxViewer");

    public static Object invokeStatic() {
        if (!const__0.hasRoot()) {
            const__0.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
