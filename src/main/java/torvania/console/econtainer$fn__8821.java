/*
 * Makes the dispatch function for the protocol method parent. It receives the method cache and
 * returns a one-argument function that looks up an implementation by the receiver's class,
 * resolving and caching one on a miss.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import torvania.console.econtainer.Child;

/** Builds parent: calls Child.parent on an implementing receiver, or its extended implementation. */
public final class econtainer$fn__8821 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");

    public static Object invokeStatic(Object cache) {
        // interf is the direct path for receivers whose class implements Child itself: it casts
        // and calls the interface method.
        final IFn interf = new AFunction() {
            public Object invoke(Object self) {
                return ((Child) self).parent();
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object self) {
                IFn impl = __methodImplCache.fnFor(Util.classOf(self));
                if (impl == null) {
                    // On a cache miss, -cache-protocol-fn finds the implementation for self's
                    // class, either interf or an extension, and records it so later calls with
                    // that class hit the cache.
                    impl = (IFn) ((IFn) const__0.getRawRoot()).invoke(this, self, Child.class, interf);
                }
                return impl.invoke(self);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
