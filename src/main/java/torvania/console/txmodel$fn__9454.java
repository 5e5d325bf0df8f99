package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.Calendar;
import java.util.Date;

/**
 * Hour's :stepper, (fn [d n]): d moved by n hours (negative n: back); a node steps by its level's
 * :step.
 */
public final class txmodel$fn__9454 extends AFunction {
    public static Object invokeStatic(Object d, Object n) {
        Calendar c = Calendar.getInstance();
        c.setTime((Date) d);
        c.add(Calendar.HOUR_OF_DAY, RT.intCast(n));
        return c.getTime();
    }

    public Object invoke(Object d, Object n) {
        return invokeStatic(d, n);
    }
}
