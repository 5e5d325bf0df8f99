/*
 * Builds the dispatch function for set-val-change-fn around the given method cache, passing the
 * receiver and the new change function through. An unseen receiver class is resolved by
 * clojure.core/-cache-protocol-fn.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import torvania.console.dbtime.DbTime;

/**
 * Builds set-val-change-fn: calls DbTime.set_val_change_fn on an implementing receiver, or its extended
 * implementation.
 */
public final class dbtime$fn__9730 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");

    public static Object invokeStatic(Object cache) {
        final IFn interf = new AFunction() {
            public Object invoke(Object self, Object val_fn) {
                return ((DbTime) self).set_val_change_fn(val_fn);
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object self, Object val_fn) {
                IFn impl = __methodImplCache.fnFor(Util.classOf(self));
                if (impl == null) {
                    // this is passed so that -cache-protocol-fn can replace this function's
                    // __methodImplCache with one that includes the receiver's class. Later calls
                    // for that class then skip this branch.
                    impl = (IFn) ((IFn) const__0.getRawRoot()).invoke(this, self, DbTime.class, interf);
                }
                return impl.invoke(self, val_fn);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
