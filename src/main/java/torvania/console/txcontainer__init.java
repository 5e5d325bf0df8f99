/*
 * Loading the class runs its static block, which fills the constant fields with __init0, pushes
 * namespace and class-loader thread bindings, runs load, and pops those bindings again. load
 * switches to the namespace torvania.console.txcontainer with in-ns and runs the loading helper.
 * Unless that namespace is clojure.core, it then runs txcontainer$fn__9155 in a transaction. Next
 * it turns on reflection warnings, and for each of the four vars it sets the metadata and then
 * binds the root. The fields are shared between the two methods, so __init0 must finish before
 * load reads them.
 */
package torvania.console;

import clojure.lang.AFn;
import clojure.lang.IFn;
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
 * Loading this class sets up the namespace torvania.console.txcontainer and defines its vars ids,
 * prop, item and create, in that order.
 */
public class txcontainer__init {
    /**
     * Each field is assigned once in __init0 and read in load, and stays null until __init0 has
     * run.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static AFn const__7;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__23;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new txcontainer$loading__6737__auto____9153().invoke();
        // const__1 is the symbol torvania.console.txcontainer and never equals clojure.core, so
        // the transaction step always runs here.
        if(!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction(new txcontainer$fn__9155());
            } catch (Exception e) {
                // sneakyThrow rethrows the caught exception unwrapped, so class initialisation
                // fails with the original cause.
                throw Util.sneakyThrow(e);
            }
        }
        // Var.set changes only the binding on the current thread and throws if the var has no
        // thread binding there.
        const__3.set(Boolean.TRUE);
        const__4.setMeta((IPersistentMap) const__7);
        // ids gets a plain value, not a function: the three-element vector [:inst :count :tx]
        // built in const__11.
        const__4.bindRoot(const__11);
        const__12.setMeta((IPersistentMap) const__15);
        const__12.bindRoot(new txcontainer$prop());
        const__16.setMeta((IPersistentMap) const__20);
        const__16.bindRoot(new txcontainer$item());
        const__21.setMeta((IPersistentMap) const__23);
        const__21.bindRoot(new txcontainer$create());
    }
    static {
            __init0();
            // The finally block pops these bindings even when load throws, so they never stay on
            // the thread that loaded the class.
            clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.txcontainer__init").getClassLoader());
		try {
			load();
		} finally {
			Var.popThreadBindings();	
		}
    }
    public txcontainer__init() {
    }
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "torvania.console.txcontainer");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        const__4 = (Var) RT.var("torvania.console.txcontainer", "ids");
        // ids' metadata holds only :column, with no :arglists, because the var holds a value
        // rather than a function.
        const__7 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "column"), Integer.valueOf(1)
        });
        const__11 = (AFn) Tuple.create(RT.keyword(null, "inst"), RT.keyword(null, "count"), RT.keyword(null, "tx"));
        const__12 = (Var) RT.var("torvania.console.txcontainer", "prop");
        const__15 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "x"))
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
        const__16 = (Var) RT.var("torvania.console.txcontainer", "item");
        // The :tag entry is the Item class object that RT.classForName loads here, so __init0
        // throws if that class cannot be found. item takes db, txes and n.
        const__20 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "tag"), RT.classForName("com.vaadin.data.Item"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "txes"), Symbol.intern(null, "n"))
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
        const__21 = (Var) RT.var("torvania.console.txcontainer", "create");
        const__23 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "db"))
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
    }
}
