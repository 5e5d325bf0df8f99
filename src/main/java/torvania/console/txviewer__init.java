/*
 * Sets up the namespace torvania.console.txviewer, which holds the protocol TxViewer and two
 * function vars. The static block fills the constants with __init0, pushes namespace and loader
 * bindings, runs load, and pops the bindings in a finally block. load enters the namespace, runs
 * the loading helper, runs the transaction step and enables reflection warnings, and then runs
 * txviewer$fn__9489. It then builds the protocol in four steps on the TxViewer var. It adds :doc
 * to the var's metadata, checks the method signatures with assert-same-protocol, merges a
 * descriptor map into the var's root, and resets the var's methods. Only after that are bcl and
 * create bound.
 */
package torvania.console;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class sets up torvania.console.txviewer: the protocol TxViewer with methods
 * component and set-db-and-uri, then the vars bcl and create.
 */
public class txviewer__init {
    /**
     * Each field is written once in __init0, which must run before load reads any of them.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Object const__4;
    public static Var const__5;
    public static Var const__6;
    public static Var const__7;
    public static Keyword const__8;
    public static Var const__9;
    public static ISeq const__10;
    public static Var const__11;
    public static Var const__12;
    public static AFn const__16;
    public static Keyword const__17;
    public static AFn const__18;
    public static Keyword const__19;
    public static Keyword const__20;
    public static AFn const__23;
    public static Keyword const__24;
    public static Var const__25;
    public static Var const__26;
    public static Var const__27;
    public static AFn const__28;
    public static AFn const__29;
    public static Keyword const__30;
    public static AFn const__31;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__34;
    public static Var const__35;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__43;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new txviewer$loading__6737__auto____9288().invoke();
        // The namespace symbol is never clojure.core here, so txviewer$fn__9483 always runs inside
        // the transaction.
        if(!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction(new txviewer$fn__9483());
            } catch (Exception e) {
                // The checked exception is rethrown unchanged, which makes the class fail to
                // initialise.
                throw Util.sneakyThrow(e);
            }
        }
        const__3.set(Boolean.TRUE);
        // txviewer$fn__9489 runs before any of the protocol steps that follow.
        new txviewer$fn__9489().invoke();
        ((IFn) const__5.getRawRoot()).invoke(const__6, const__7.getRawRoot(), const__8, null);
        // The alter-meta! call above used assoc to put :doc with a nil value on the TxViewer var's
        // metadata. assert-same-protocol receives that var and the two signature symbols:
        // component takes _, and set-db-and-uri takes _, db and db-uri. The next statement uses
        // alter-var-root to merge a map into the var's root. In that map, :on is the interface's
        // symbol, :on-interface is its class, :sigs gives each method's name, arglists and nil
        // doc, :var is the TxViewer var itself, and :method-map maps each method keyword to
        // itself.
        const__9.invoke(const__6, const__10);
        ((IFn) const__11.getRawRoot()).invoke(const__6, const__12.getRawRoot(), ((IFn) const__7.getRawRoot()).invoke(const__16, const__17, const__18, const__19, const__6, const__20, const__23, const__24, RT.map(new Object[] {
            ((IFn) const__25.getRawRoot()).invoke(const__26.get(), ((IFn) const__27.getRawRoot()).invoke(const__28, ((IFn) const__12.getRawRoot()).invoke(const__29, RT.mapUniqueKeys(new Object[] {
                const__30, const__6
            })))), new txviewer$fn__9492(), ((IFn) const__25.getRawRoot()).invoke(const__26.get(), ((IFn) const__27.getRawRoot()).invoke(const__31, ((IFn) const__12.getRawRoot()).invoke(const__32, RT.mapUniqueKeys(new Object[] {
                const__30, const__6
            })))), new txviewer$fn__9507()
        })));
        ((IFn) const__33.getRawRoot()).invoke(const__6.getRawRoot());
        // The :method-builders entry merged above is keyed by method vars that intern creates in
        // *ns*, which the earlier in-ns call set to this namespace. set-db-and-uri pairs with
        // txviewer$fn__9492 and component pairs with txviewer$fn__9507. Each var's metadata is its
        // signature map merged with :protocol, whose value is the TxViewer var. -reset-methods
        // then runs on the merged root. bcl and create are bound only after this, once the
        // protocol is complete.
        const__35.setMeta((IPersistentMap) const__40);
        const__35.bindRoot(new txviewer$bcl());
        const__41.setMeta((IPersistentMap) const__43);
        const__41.bindRoot(new txviewer$create());
    }
    static {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.txviewer__init").getClassLoader());
		try {
			load();
		} finally {
			// The pop runs even if load throws, which keeps the bindings pushed above from staying
			// on this thread.
			Var.popThreadBindings();	
		}
    }
    public txviewer__init() {
    }
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "torvania.console.txviewer");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        // RT.classForName loads the protocol's interface class here and throws if the class is
        // absent.
        const__4 = RT.classForName("torvania.console.txviewer.TxViewer");
        const__5 = (Var) RT.var("clojure.core", "alter-meta!");
        const__6 = (Var) RT.var("torvania.console.txviewer", "TxViewer");
        const__7 = (Var) RT.var("clojure.core", "assoc");
        const__8 = (Keyword) RT.keyword(null, "doc");
        const__9 = (Var) RT.var("clojure.core", "assert-same-protocol");
        // This is the argument list passed to assert-same-protocol: the symbols component and
        // set-db-and-uri, each carrying only its :arglists metadata.
        const__10 = (ISeq) PersistentList.create(Arrays.asList(new Object[] {
            ((IObj) Symbol.intern(null, "component")).withMeta((IPersistentMap) RT.map(new Object[] {
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "_"))
                }))
            })), ((IObj) Symbol.intern(null, "set-db-and-uri")).withMeta((IPersistentMap) RT.map(new Object[] {
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"), Symbol.intern(null, "db-uri"))
                }))
            }))
        }));
        const__11 = (Var) RT.var("clojure.core", "alter-var-root");
        const__12 = (Var) RT.var("clojure.core", "merge");
        // These are the :on and :on-interface entries of the descriptor: the interface's name as a
        // symbol, and the same interface as a class.
        const__16 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "on"), Symbol.intern(null, "torvania.console.txviewer.TxViewer"), RT.keyword(null, "on-interface"), RT.classForName("torvania.console.txviewer.TxViewer")
        });
        const__17 = (Keyword) RT.keyword(null, "sigs");
        // The :sigs value has one entry for each method. Each entry holds the name symbol with its
        // arglists metadata, the arglists again, and :doc set to nil.
        const__18 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "component"), RT.map(new Object[] {
                RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "component")).withMeta((IPersistentMap) RT.map(new Object[] {
                    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "_"))
                    }))
                })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "_"))
                })), RT.keyword(null, "doc"), null
            }), RT.keyword(null, "set-db-and-uri"), RT.map(new Object[] {
                RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "set-db-and-uri")).withMeta((IPersistentMap) RT.map(new Object[] {
                    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"), Symbol.intern(null, "db-uri"))
                    }))
                })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"), Symbol.intern(null, "db-uri"))
                })), RT.keyword(null, "doc"), null
            })
        });
        const__19 = (Keyword) RT.keyword(null, "var");
        const__20 = (Keyword) RT.keyword(null, "method-map");
        // The :method-map maps every method keyword to the identical keyword, so the method names
        // and the keys here are the same.
        const__23 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "set-db-and-uri"), RT.keyword(null, "set-db-and-uri"), RT.keyword(null, "component"), RT.keyword(null, "component")
        });
        const__24 = (Keyword) RT.keyword(null, "method-builders");
        const__25 = (Var) RT.var("clojure.core", "intern");
        const__26 = (Var) RT.var("clojure.core", "*ns*");
        const__27 = (Var) RT.var("clojure.core", "with-meta");
        // const__28 and const__29 are the symbol and signature map for set-db-and-uri. Both are
        // passed to intern and merge when that method's var is built.
        const__28 = (AFn) ((IObj) Symbol.intern(null, "set-db-and-uri")).withMeta((IPersistentMap) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"), Symbol.intern(null, "db-uri"))
            }))
        }));
        const__29 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "set-db-and-uri")).withMeta((IPersistentMap) RT.map(new Object[] {
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"), Symbol.intern(null, "db-uri"))
                }))
            })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"), Symbol.intern(null, "db-uri"))
            })), RT.keyword(null, "doc"), null
        });
        // The :protocol key goes into each method var's metadata and points back to the TxViewer
        // var.
        const__30 = (Keyword) RT.keyword(null, "protocol");
        const__31 = (AFn) ((IObj) Symbol.intern(null, "component")).withMeta((IPersistentMap) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "_"))
            }))
        }));
        const__32 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "component")).withMeta((IPersistentMap) RT.map(new Object[] {
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "_"))
                }))
            })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "_"))
            })), RT.keyword(null, "doc"), null
        });
        // -reset-methods is called with the TxViewer var's root after the merge, never before it.
        const__33 = (Var) RT.var("clojure.core", "-reset-methods");
        const__34 = (AFn) Symbol.intern(null, "TxViewer");
        const__35 = (Var) RT.var("torvania.console.txviewer", "bcl");
        // bcl takes a single argument f, and create below takes tx-fn.
        const__40 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "f"))
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
        const__41 = (Var) RT.var("torvania.console.txviewer", "create");
        const__43 = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "tx-fn"))
            })), RT.keyword(null, "column"), Integer.valueOf(1)
        });
    }
}
