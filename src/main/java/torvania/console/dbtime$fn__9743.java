/*
 * Builds the dispatch function for set-val around the given method cache. An implementation is
 * looked up by the receiver's class, and on a miss it is resolved through
 * clojure.core/-cache-protocol-fn, falling back to DbTime.set_val.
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
 * Builds set-val: calls DbTime.set_val on an implementing receiver, or its extended
 * implementation.
 */
public final class dbtime$fn__9743 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");

    public static Object invokeStatic(Object cache) {
        final IFn interf = new AFunction() {
            public Object invoke(Object self, Object val) {
                return ((DbTime) self).set_val(val);
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object self, Object val) {
                IFn impl = __methodImplCache.fnFor(Util.classOf(self));
                if (impl == null) {
                    impl = (IFn) ((IFn) const__0.getRawRoot()).invoke(this, self, DbTime.class, interf);
                }
                return impl.invoke(self, val);
            }
        };
        // Seeds the cache that fnFor reads on the first call.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
