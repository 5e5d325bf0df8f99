package torvania.console;

import clojure.lang.AFunction;

import java.util.Calendar;
import java.util.Date;

/** Second's :truncate, (fn [d]): the start of the second holding d (default time zone, keeping d's
 * offset where clocks go back). */
public final class txmodel$fn__9460 extends AFunction {
    public static Object invokeStatic(Object d) {
        Calendar c = Calendar.getInstance();
        c.setTime((Date) d);
        c.set(Calendar.DST_OFFSET, c.get(Calendar.DST_OFFSET));
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public Object invoke(Object d) {
        return invokeStatic(d);
    }
}
