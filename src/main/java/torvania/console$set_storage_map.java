/*
 * Replaces the map held in the storage-map atom outright rather than merging into it. db-uri and
 * catalog deref that atom on each call, so later lookups use the new aliases.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

/** (set-storage-map alias-uri-map): resets the storage map to alias-uri-map, {alias storage-uri}. */
public final class console$set_storage_map extends AFunction {
    public static final Var const__0 = RT.var("torvania.console", "storage-map");

    public static Object invokeStatic(Object alias_uri_map) {
        // Atom.reset returns the new value, so the call yields alias_uri_map.
        return ((Atom) const__0.getRawRoot()).reset(alias_uri_map);
    }

    public Object invoke(Object alias_uri_map) {
        return invokeStatic(alias_uri_map);
    }
}
