package torvania.console;

import clojure.lang.AFunction;

import java.util.Calendar;
import java.util.Date;

/**
 * (truncate-week d): the start of the week holding d, midnight of the calendar's first day of the
 * week (default time zone and locale).
 */
public final class txmodel$truncate_week extends AFunction {
    public static Object invokeStatic(Object d) {
        Calendar c = Calendar.getInstance();
        c.setTime((Date) d);
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public Object invoke(Object d) {
        return invokeStatic(d);
    }
}
