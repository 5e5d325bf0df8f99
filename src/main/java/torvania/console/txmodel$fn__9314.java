/*
 * Binds the Node var's root to an empty map only once; on a reload the existing root is kept.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Node {}): gives the protocol var its first root. */
public final class txmodel$fn__9314 extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.txmodel", "Node");

    public static Object invokeStatic() {
        // The hasRoot check keeps protocol data already stored on the var from being replaced.
        if (!const__0.hasRoot()) {
            const__0.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
