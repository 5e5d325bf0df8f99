/*
 * Takes the protocol's method cache and returns the one-argument component dispatch function. A
 * call resolves the receiver's class through the cache; on a miss -cache-protocol-fn picks interf
 * when the receiver implements TxViewer, else the extended method, and records the choice so the
 * next call on that class hits the cache.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import torvania.console.txviewer.TxViewer;

/** Builds component: calls TxViewer.component on an implementing receiver, or its extended implementation. */
public final class txviewer$fn__9507 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");

    public static Object invokeStatic(Object cache) {
        final IFn interf = new AFunction() {
            public Object invoke(Object self) {
                return ((TxViewer) self).component();
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object self) {
                IFn impl = __methodImplCache.fnFor(Util.classOf(self));
                if (impl == null) {
                    impl = (IFn) ((IFn) const__0.getRawRoot()).invoke(this, self, TxViewer.class, interf);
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
