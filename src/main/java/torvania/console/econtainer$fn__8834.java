/*
 * Binds the Parent var to an empty map only when it has no root yet, so reloading the namespace
 * keeps the protocol map and any extensions already recorded in it.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Parent {}): gives the protocol var its first root. */
public final class econtainer$fn__8834 extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.econtainer", "Parent");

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
