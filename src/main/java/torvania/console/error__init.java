/*
 * Builds the error namespace when this class is initialised. __init0 fills the fields with the two
 * vars to be bound, their arglist metadata and the namespace symbols. The static block must run
 * __init0 before load, because load reads those fields. load switches into the namespace, runs its
 * setup functions, then gives caused-by and notify their metadata before binding each root.
 */
package torvania.console;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the torvania.console.error namespace. It interns caused-by and notify, sets their arglist
 * metadata and binds their roots, with the same push, load and pop steps as econtainer__init.
 */
public class error__init {
    public static Var IN_NS_VAR;
    public static AFn ERROR_NS_SYMBOL;
    public static AFn CLOJURE_CORE_SYMBOL;
    public static Var CAUSED_BY_VAR;
    public static AFn CAUSED_BY_META;
    public static Var NOTIFY_VAR;
    public static AFn NOTIFY_META;
    
    public error__init() {
    }
    
    static {
        // Fills the fields that load reads, so it has to run before load.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.error__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally, so the pushed bindings are removed even if load throws.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        ((IFn)IN_NS_VAR.getRawRoot()).invoke(ERROR_NS_SYMBOL);
        new error$loading__6737__auto____8377().invoke();
        // ERROR_NS_SYMBOL never equals clojure.core, so this transaction runs on every load.
        if(!ERROR_NS_SYMBOL.equals(CLOJURE_CORE_SYMBOL)) {
            try {
                LockingTransaction.runInTransaction(new error$fn__8379());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        CAUSED_BY_VAR.setMeta((IPersistentMap)CAUSED_BY_META);
        CAUSED_BY_VAR.bindRoot(new error$caused_by());
        NOTIFY_VAR.setMeta((IPersistentMap)NOTIFY_META);
        NOTIFY_VAR.bindRoot(new error$notify());
    }
    
    public static void __init0() {
        IN_NS_VAR = (Var)RT.var("clojure.core", "in-ns");
        ERROR_NS_SYMBOL = (AFn)Symbol.intern(null, "torvania.console.error");
        CLOJURE_CORE_SYMBOL = (AFn)Symbol.intern(null, "clojure.core");
        CAUSED_BY_VAR = (Var)RT.var("torvania.console.error", "caused-by");
        // The only arglist is [t], and t carries :tag Throwable metadata, the type hint on that
        // parameter.
        CAUSED_BY_META = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "t")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Throwable")})))})), RT.keyword(null, "column"), 1});
        NOTIFY_VAR = (Var)RT.var("torvania.console.error", "notify");
        NOTIFY_META = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "err"))})), RT.keyword(null, "column"), 1});
    }
}
