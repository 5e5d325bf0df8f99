package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.Calendar;
import java.util.Date;

/**
 * Day's :stepper, (fn [d n]): d moved by n days (negative n: back); a node steps by its level's
 * :step.
 */
public final class txmodel$fn__9450 extends AFunction {
    public static Object invokeStatic(Object d, Object n) {
        Calendar c = Calendar.getInstance();
        c.setTime((Date) d);
        c.add(Calendar.DATE, RT.intCast(n));
        return c.getTime();
    }

    public Object invoke(Object d, Object n) {
        return invokeStatic(d, n);
    }
}
