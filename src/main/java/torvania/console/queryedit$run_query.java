package torvania.console;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** (run-query query & args): runs query against the torvania library, (apply q query args). */
public final class queryedit$run_query extends RestFn {
    public static final Var const__0 = RT.var("torvania.api", "q");

    public static Object invokeStatic(Object query, ISeq args) {
        return ((IFn) const__0.getRawRoot()).applyTo(RT.cons(query, args));
    }

    public Object doInvoke(Object query, Object args) {
        return invokeStatic(query, (ISeq) args);
    }

    public int getRequiredArity() {
        return 1;
    }
}
