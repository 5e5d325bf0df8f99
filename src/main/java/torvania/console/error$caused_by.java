package torvania.console;

import clojure.lang.AFunction;

/**
 * (caused-by t): the innermost cause of the throwable t, t itself when it has none.
 */
public final class error$caused_by extends AFunction {
    public static Object invokeStatic(Object t) {
        Throwable cause = (Throwable) t;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }

    public Object invoke(Object t) {
        return invokeStatic(t);
    }
}
