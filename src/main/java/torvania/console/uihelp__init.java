/*
 * Sets up the namespace torvania.console.uihelp and defines six function vars in it. The static
 * block fills the constants with __init0, pushes namespace and loader bindings, runs load, and
 * pops the bindings in a finally block even if loading fails. load enters the namespace with in-ns
 * and runs the loading helper. Unless the namespace is clojure.core, it then runs uihelp$fn__8772
 * in a transaction. It then sets each var's metadata and binds its root. Unlike the two sibling
 * namespaces, it does not touch *warn-on-reflection*.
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
 * Loading this class sets up torvania.console.uihelp and defines add-vc, add-bc, eid-converter,
 * attr-value-converter, string-value-converter and confirm.
 */
public class uihelp__init {
    /**
     * The fields stay null until __init0 assigns them, so load depends on __init0 having run
     * first.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__8;
    public static Var const__9;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__23;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new uihelp$loading__6737__auto____8770().invoke();
        // const__1 names torvania.console.uihelp, which never equals clojure.core, so this branch
        // always runs.
        if(!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction(new uihelp$fn__8772());
            } catch (Exception e) {
                // The exception from the transaction is rethrown unwrapped, so the class fails to
                // initialise with the original cause.
                throw Util.sneakyThrow(e);
            }
        }
        // Each var gets setMeta before bindRoot. So by the time its root function exists, the var
        // already carries its arglists and column.
        const__3.setMeta((IPersistentMap) const__8);
        const__3.bindRoot(new uihelp$add_vc());
        const__9.setMeta((IPersistentMap) const__11);
        const__9.bindRoot(new uihelp$add_bc());
        const__12.setMeta((IPersistentMap) const__14);
        const__12.bindRoot(new uihelp$eid_converter());
        const__15.setMeta((IPersistentMap) const__17);
        const__15.bindRoot(new uihelp$attr_value_converter());
        const__18.setMeta((IPersistentMap) const__20);
        const__18.bindRoot(new uihelp$string_value_converter());
        const__21.setMeta((IPersistentMap) const__23);
        const__21.bindRoot(new uihelp$confirm());
    }
    static {
            __init0();
            // The loader pushed here is the class loader of this class. The matching pop in
            // finally removes the bindings whether load succeeds or throws.
            clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.uihelp__init").getClassLoader());
		try {
			load();
		} finally {
			Var.popThreadBindings();	
		}
    }
    public uihelp__init() {
    }
    public static void __init0() {
        // __init0 only looks up or creates vars and builds constant symbols, keywords and maps.
        // RT.var creates the named var in the given namespace if it does not exist yet.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "torvania.console.uihelp");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("torvania.console.uihelp", "add-vc");
        // add-vc takes c and f. c carries a :tag that stays a symbol,
        // Property$ValueChangeNotifier, not a class object, so no class is loaded while building
        // this map.
        const__8 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(((IObj) Symbol.intern(null, "c")).withMeta((IPersistentMap) RT.map(new Object[] {
                    RT.keyword(null, "tag"), Symbol.intern(null, "Property$ValueChangeNotifier")
                })), Symbol.intern(null, "f"))
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
        const__9 = (Var) RT.var("torvania.console.uihelp", "add-bc");
        // add-bc takes the same two parameters as add-vc, but c has no tag.
        const__11 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "c"), Symbol.intern(null, "f"))
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
        const__12 = (Var) RT.var("torvania.console.uihelp", "eid-converter");
        // eid-converter takes a single db argument.
        const__14 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "db"))
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
        const__15 = (Var) RT.var("torvania.console.uihelp", "attr-value-converter");
        // Tuple.create() with no arguments gives an empty vector, so attr-value-converter, like
        // string-value-converter below, is listed as taking no arguments.
        const__17 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create()
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
        const__18 = (Var) RT.var("torvania.console.uihelp", "string-value-converter");
        const__20 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create()
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
        const__21 = (Var) RT.var("torvania.console.uihelp", "confirm");
        // confirm takes msg and res-fn.
        const__23 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "msg"), Symbol.intern(null, "res-fn"))
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
    }
}
