/*
 * Looks up the current root of the sources protocol var on every call and applies it to component,
 * so dispatch follows the component's type as it stands at call time.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (data-sources [component]): the DataSources component's sources. */
public final class datasources$data_sources extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.datasources", "sources");

    public static Object invokeStatic(Object component) {
        return ((IFn) const__0.getRawRoot()).invoke(component);
    }

    public Object invoke(Object component) {
        return invokeStatic(component);
    }
}
