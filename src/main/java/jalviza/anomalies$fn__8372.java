/*
 * Tests whether its argument has the key :jalviza.anomalies/category and returns RT.contains's
 * answer unchanged.
 */
package jalviza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * The anomaly spec's second predicate: (fn [%] (contains? % ::category)).
 */
public final class anomalies$fn__8372 extends AFunction {
    public static final Keyword const__0 = RT.keyword("jalviza.anomalies", "category");

    public static Object invokeStatic(Object p) {
        // RT.contains gives false for nil but throws for most values that are not collections, so
        // callers should run the map test before this one.
        return RT.contains(p, const__0);
    }

    public Object invoke(Object p) {
        return invokeStatic(p);
    }
}
