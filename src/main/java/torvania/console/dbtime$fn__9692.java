/*
 * Binds the torvania.console.dbtime/DbTime var's root to an empty map only when it has no root, so
 * loading again keeps any protocol map already there.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce DbTime {}): gives the protocol var its first root. */
public final class dbtime$fn__9692 extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.dbtime", "DbTime");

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
