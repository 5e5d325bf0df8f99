package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (string->val s): the value written in edn in the string s (nil for an empty string). */
public final class queryedit$string__GT_val extends AFunction {
    public static final Var const__0 = RT.var("clojure.edn", "read-string");

    public static Object invokeStatic(Object s) {
        return ((IFn) const__0.getRawRoot()).invoke(s);
    }

    public Object invoke(Object s) {
        return invokeStatic(s);
    }
}
