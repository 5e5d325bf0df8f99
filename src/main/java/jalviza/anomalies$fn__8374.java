package jalviza;

import clojure.lang.AFunction;

/**
 * The anomaly spec's keys predicate: a map that contains ::category, both checks of the
 * pred-exprs in one.
 */
public final class anomalies$fn__8374 extends AFunction {
    public static Object invokeStatic(Object p) {
        return anomalies$fn__8370.invokeStatic(p) == Boolean.TRUE ? anomalies$fn__8372.invokeStatic(p) : Boolean.FALSE;
    }

    public Object invoke(Object p) {
        return invokeStatic(p);
    }
}
