/*
 * Forwards its one component argument to the function held at the root of the
 * torvania.console.datasources/ui-layout var and returns that function's result.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (ui [component]): the DataSources component's ui-layout. */
public final class datasources$ui extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.datasources", "ui-layout");

    public static Object invokeStatic(Object component) {
        // The root is read on every call, so rebinding the var's root changes what later calls
        // reach.
        return ((IFn) const__0.getRawRoot()).invoke(component);
    }

    public Object invoke(Object component) {
        return invokeStatic(component);
    }
}
