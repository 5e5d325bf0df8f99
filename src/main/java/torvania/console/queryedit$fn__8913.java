/*
 * Binds the QueryEdit var's root to an empty map only the first time; on a reload the var already
 * has a root and keeps it.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce QueryEdit {}): gives the protocol var its first root. */
public final class queryedit$fn__8913 extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.queryedit", "QueryEdit");

    public static Object invokeStatic() {
        // The hasRoot check means protocol data already stored on the var survives a reload.
        if (!const__0.hasRoot()) {
            const__0.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
