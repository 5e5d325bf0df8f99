/*
 * Filters an alias-to-URI storage map, dropping each entry whose URI, taken as a string, starts
 * with torvania:mem: and printing a line that explains the drop.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * (remove-unsupported-storages storage-map): storage-map without the storages that another
 * process cannot open (in-memory, torvania:mem: URIs), printing a line for each one dropped.
 */
public final class console$remove_unsupported_storages extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "println");

    public static Object invokeStatic(Object storage_map) {
        // kept starts as the whole map and shrinks through without. The loop walks the original
        // storage_map, so removing entries from kept never disturbs the iteration.
        IPersistentMap kept = (IPersistentMap) storage_map;
        for (ISeq s = RT.seq(storage_map); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            // String.valueOf turns a nil URI into "null", so an entry with no URI is kept instead
            // of failing here.
            if (String.valueOf(e.getValue()).startsWith("torvania:mem:")) {
                ((IFn) const__0.getRawRoot()).invoke("Dropping storage " + e.getKey() + " (" + e.getValue()
                        + "): an in-memory storage cannot be opened from another process");
                kept = kept.without(e.getKey());
            }
        }
        return kept;
    }

    public Object invoke(Object storage_map) {
        return invokeStatic(storage_map);
    }
}
