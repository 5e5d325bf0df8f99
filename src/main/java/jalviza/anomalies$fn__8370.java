/*
 * Tests whether its argument is a Clojure persistent map and answers with the shared Boolean
 * constants; nil and every non-map give FALSE.
 */
package jalviza;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

/**
 * The anomaly spec's first predicate: (fn [%] (map? %)).
 */
public final class anomalies$fn__8370 extends AFunction {
    public static Object invokeStatic(Object p) {
        return p instanceof IPersistentMap ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object p) {
        return invokeStatic(p);
    }
}
