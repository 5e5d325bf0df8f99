/*
 * Sets up the queryedit namespace. It first refers clojure.core with load left out, then requires
 * the edn reader, the torvania API and two console namespaces, whose vars the editor functions
 * call.
 */
package torvania.console;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form: refers clojure.core but its load (the QueryEdit method load takes the
 * name) and requires clojure.edn, torvania.api, torvania.console.uihelp and torvania.console.error.
 */
public final class queryedit$loading__6737__auto____8903 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Keyword const__2 = RT.keyword(null, "exclude");
    /**
     * load is excluded so that the name stays free for the QueryEdit method load defined in this
     * namespace.
     */
    public static final IPersistentVector const__3 = RT.vector(Symbol.intern(null, "load"));
    public static final Var const__4 = RT.var("clojure.core", "require");
    public static final AFn const__5 = Symbol.intern(null, "clojure.edn");
    public static final AFn const__6 = Symbol.intern(null, "torvania.api");
    public static final AFn const__7 = Symbol.intern(null, "torvania.console.uihelp");
    public static final AFn const__8 = Symbol.intern(null, "torvania.console.error");

    public static Object invokeStatic() {
        ((IFn) const__0.getRawRoot()).invoke(const__1, const__2, const__3);
        // require loads each of the four libs in turn and skips any already recorded in
        // *loaded-libs*; it throws if one of them cannot be found.
        return ((IFn) const__4.getRawRoot()).invoke(const__5, const__6, const__7, const__8);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
