/*
 * Converts the transaction id to its t, reads the log from t to t + 1 and returns the :data of the
 * first entry found.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/** (tx-data log tx): the datoms of the transaction tx (a transaction id), read from the log. */
public final class txmodel$tx_data extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "tx-range");
    public static final Var const__1 = RT.var("torvania.api", "tx->t");
    public static final Keyword const__2 = RT.keyword(null, "data");

    public static Object invokeStatic(Object log, Object tx) {
        Object t = ((IFn) const__1.getRawRoot()).invoke(tx);
        // If the log has no entry there, RT.first gives null, and so does the lookup of :data.
        return RT.get(RT.first(((IFn) const__0.getRawRoot()).invoke(log, t, Numbers.inc(t))), const__2);
    }

    public Object invoke(Object log, Object tx) {
        return invokeStatic(log, tx);
    }
}
