package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (get-resource-location res): the URL, as a string, of the class path resource named res. */
public final class console$get_resource_location extends AFunction {
    public static Object invokeStatic(Object res) {
        return RT.baseLoader().getResource((String) res).toExternalForm();
    }

    public Object invoke(Object res) {
        return invokeStatic(res);
    }
}
