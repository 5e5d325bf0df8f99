/*
 * Gives the DataSources var an empty map as its root only when it has none yet. Running this again
 * therefore keeps the protocol map that is already bound.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce DataSources {}): gives the protocol var its first root. */
public final class datasources$fn__9246 extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.datasources", "DataSources");

    public static Object invokeStatic() {
        // Without this check, a second run would replace the protocol map with an empty one.
        if (!const__0.hasRoot()) {
            const__0.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
