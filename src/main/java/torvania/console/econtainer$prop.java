package torvania.console;

import clojure.lang.AFunction;

import com.vaadin.data.util.ObjectProperty;

/** (prop [x]): a read-only property holding x, typed by x's class (Object for nil). */
public final class econtainer$prop extends AFunction {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object invokeStatic(Object x) {
        return new ObjectProperty(x, x == null ? Object.class : x.getClass(), true);
    }

    public Object invoke(Object x) {
        return invokeStatic(x);
    }
}
