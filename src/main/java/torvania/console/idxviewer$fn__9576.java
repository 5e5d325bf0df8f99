/*
 * Builds the dispatch function for set-db around a given method cache. On each call it looks up
 * the receiver's class in the cache. On a miss it asks -cache-protocol-fn for the implementation,
 * handing it interf, which casts the receiver to IdxViewer and calls set_db. The implementation
 * found is then called with the receiver and db.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import torvania.console.idxviewer.IdxViewer;

/** Builds set-db: calls IdxViewer.set_db on an implementing receiver, or its extended implementation. */
public final class idxviewer$fn__9576 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");

    public static Object invokeStatic(Object cache) {
        final IFn interf = new AFunction() {
            public Object invoke(Object self, Object db) {
                return ((IdxViewer) self).set_db(db);
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object self, Object db) {
                IFn impl = __methodImplCache.fnFor(Util.classOf(self));
                if (impl == null) {
                    impl = (IFn) ((IFn) const__0.getRawRoot()).invoke(this, self, IdxViewer.class, interf);
                }
                return impl.invoke(self, db);
            }
        };
        // f reads this cache on every call, so it is attached before f is returned.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }

    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }
}
