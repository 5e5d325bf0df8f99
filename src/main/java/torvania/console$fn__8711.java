package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defonce storage-map (atom {})): the holder of the storage map, {alias storage-uri}, which
 * set-storage-map resets and the UI reads.
 */
public final class console$fn__8711 extends AFunction {
    public static final Var const__0 = RT.var("torvania.console", "storage-map");

    public static Object invokeStatic() {
        if (!const__0.hasRoot()) {
            const__0.bindRoot(new Atom(PersistentArrayMap.EMPTY));
        }
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
