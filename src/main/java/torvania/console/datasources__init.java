/*
 * Loads the torvania.console.datasources namespace when this class is initialized, in the same
 * order: __init0 fills the static fields, then load runs under thread bindings that the static
 * block pops in a finally. load binds six table helper vars. It then defines the DataSources
 * protocol over the torvania.console.datasources.DataSources interface, with methods ui-layout and
 * sources that each take only this. Last, it binds component, ui and data-sources. The protocol
 * step merges a new description into the current root of the DataSources var and resets the method
 * vars. It therefore sits between the helper bindings and the final three.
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
 * Loader for the torvania.console.datasources namespace. It binds the table helpers, defines the
 * DataSources protocol with methods ui-layout and sources, then binds component, ui and
 * data-sources.
 */
public class datasources__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static AFn const__9;
    public static Var const__10;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__24;
    /**
     * Receives the DataSources interface class through RT.classForName in __init0, so if that
     * class cannot be loaded, initialization of this loader fails.
     */
    public static Object const__25;
    public static Var const__26;
    public static Var const__27;
    public static Var const__28;
    /**
     * The :doc key; load passes it with null to alter-meta! and assoc, so the DataSources var ends
     * up with a :doc entry whose value is nil.
     */
    public static Keyword const__29;
    public static Var const__30;
    /**
     * The method symbols ui-layout and sources, handed to assert-same-protocol together with the
     * DataSources var.
     */
    public static ISeq const__31;
    public static Var const__32;
    public static Var const__33;
    /**
     * Base map with :on and :on-interface, merged into the protocol var's root together with
     * :sigs, :var, :method-map and :method-builders.
     */
    public static AFn const__37;
    public static Keyword const__38;
    public static AFn const__39;
    public static Keyword const__40;
    public static Keyword const__41;
    public static AFn const__44;
    public static Keyword const__45;
    public static Var const__46;
    public static Var const__47;
    public static Var const__48;
    public static AFn const__49;
    public static AFn const__50;
    public static Keyword const__51;
    public static AFn const__52;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__64;

    static {
        __init0();
        // The same binding push and pop as in the BrowseUI loader; the finally below undoes them
        // even if load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.datasources__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new datasources$loading__6737__auto____9208().invoke();
        // False only when the loaded namespace is clojure.core; here the symbols differ, so the
        // transaction runs, and its exceptions are rethrown unwrapped.
        if (!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction(new datasources$fn__9210());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Changes only the thread binding pushed in the static block, so reflection warnings are
        // on just for this load.
        const__3.set(Boolean.TRUE);
        // Each helper var gets its arglists metadata before its root is bound, the same order used
        // for the last three vars.
        const__4.setMeta((IPersistentMap) const__9);
        const__4.bindRoot(new datasources$item__GT_pair());
        const__10.setMeta((IPersistentMap) const__12);
        const__10.bindRoot(new datasources$table__GT_map());
        const__13.setMeta((IPersistentMap) const__15);
        const__13.bindRoot(new datasources$add_source());
        const__16.setMeta((IPersistentMap) const__18);
        const__16.bindRoot(new datasources$remove_source());
        const__19.setMeta((IPersistentMap) const__21);
        const__19.bindRoot(new datasources$reload_source());
        const__22.setMeta((IPersistentMap) const__24);
        const__22.bindRoot(new datasources$table());
        new datasources$fn__9246().invoke();
        // merge keeps any keys of the current protocol root that the new map does not name, so
        // existing entries survive a reload while :on, :on-interface, :sigs, :var, :method-map and
        // :method-builders are replaced. assert-same-protocol is invoked through its Var, so its
        // value is looked up at call time. Each method builder is keyed by a var interned in the
        // current *ns*, with {:protocol #'DataSources} merged into its signature map.
        // -reset-methods must come after alter-var-root so it rebuilds the method vars from the
        // builders just stored.
        // Protocol DataSources: doc metadata, signature check and method registration
        ((IFn) const__26.getRawRoot()).invoke(const__27, const__28.getRawRoot(), const__29, null);
        // assert-same-protocol prints a warning rather than throwing when either method name
        // already names a var owned by a different protocol.
        const__30.invoke(const__27, const__31);
        ((IFn) const__32.getRawRoot())
                .invoke(const__27, const__33.getRawRoot(),
                ((IFn) const__28.getRawRoot())
                .invoke(const__37, const__38, const__39, const__40, const__27, const__41, const__44, const__45,
                RT.map(new Object[]{((IFn) const__46.getRawRoot())
                .invoke(const__47.get(),
                ((IFn) const__48.getRawRoot())
                .invoke(const__49,
                ((IFn) const__33.getRawRoot()).invoke(const__50, RT.mapUniqueKeys(new Object[]{const__51, const__27})))),
                new datasources$fn__9249(),
                ((IFn) const__46.getRawRoot())
                .invoke(const__47.get(),
                ((IFn) const__48.getRawRoot())
                .invoke(const__52,
                ((IFn) const__33.getRawRoot()).invoke(const__53, RT.mapUniqueKeys(new Object[]{const__51, const__27})))),
                new datasources$fn__9260()})));
        ((IFn) const__54.getRawRoot()).invoke(const__27.getRawRoot());
        // component takes get-db-fn, get-ds-fn and reload-fn, the same parameter names that
        // add-source (get-db-fn, get-ds-fn) and reload-source (reload-fn) declare.
        const__56.setMeta((IPersistentMap) const__58);
        const__56.bindRoot(new datasources$component());
        // ui and data-sources each declare a single component parameter in their arglists.
        const__59.setMeta((IPersistentMap) const__61);
        const__59.bindRoot(new datasources$ui());
        const__62.setMeta((IPersistentMap) const__64);
        const__62.bindRoot(new datasources$data_sources());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "torvania.console.datasources");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        const__4 = (Var) RT.var("torvania.console.datasources", "item->pair");
        // The item parameter carries an Item type hint through its symbol metadata.
        const__9 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "item"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Item")})))})),
                RT.keyword(null, "column"), 1});
        const__10 = (Var) RT.var("torvania.console.datasources", "table->map");
        const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Table")})))})),
                RT.keyword(null, "column"), 1});
        const__13 = (Var) RT.var("torvania.console.datasources", "add-source");
        // add-source takes a Table-hinted table and two functions, get-db-fn and get-ds-fn.
        const__15 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Table")})),
                Symbol.intern(null, "get-db-fn"), Symbol.intern(null, "get-ds-fn"))})), RT.keyword(null, "column"), 1});
        const__16 = (Var) RT.var("torvania.console.datasources", "remove-source");
        const__18 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Table")})))})),
                RT.keyword(null, "column"), 1});
        const__19 = (Var) RT.var("torvania.console.datasources", "reload-source");
        // reload-source takes a Table-hinted table and a reload-fn.
        const__21 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "table"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Table")})),
                Symbol.intern(null, "reload-fn"))})), RT.keyword(null, "column"), 1});
        const__22 = (Var) RT.var("torvania.console.datasources", "table");
        const__24 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "column"), 1});
        const__25 = RT.classForName("torvania.console.datasources.DataSources");
        const__26 = (Var) RT.var("clojure.core", "alter-meta!");
        const__27 = (Var) RT.var("torvania.console.datasources", "DataSources");
        const__28 = (Var) RT.var("clojure.core", "assoc");
        const__29 = (Keyword) RT.keyword(null, "doc");
        const__30 = (Var) RT.var("clojure.core", "assert-same-protocol");
        // Each symbol carries :arglists ([this]), matching the :arglists of the :sigs entries in
        // const__39.
        const__31 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null,
                "ui-layout"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                ((IObj) Symbol.intern(null, "sources"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}))}));
        const__32 = (Var) RT.var("clojure.core", "alter-var-root");
        const__33 = (Var) RT.var("clojure.core", "merge");
        // :on names the interface by symbol and :on-interface holds the class itself; both are
        // resolved here in __init0.
        const__37 = (AFn) RT.map(new Object[]{RT.keyword(null, "on"),
                Symbol.intern(null, "torvania.console.datasources.DataSources"), RT.keyword(null, "on-interface"),
                RT.classForName("torvania.console.datasources.DataSources")});
        const__38 = (Keyword) RT.keyword(null, "sigs");
        // :sigs maps each method keyword to a map of :name, :arglists ([this]) and :doc nil, one
        // entry for ui-layout and one for sources.
        const__39 = (AFn) RT.map(new Object[]{RT.keyword(null, "ui-layout"),
                RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ui-layout"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null}), RT.keyword(null, "sources"),
                RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "sources"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null})});
        const__40 = (Keyword) RT.keyword(null, "var");
        const__41 = (Keyword) RT.keyword(null, "method-map");
        // The method map sends each method keyword to itself, :sources to :sources and :ui-layout
        // to :ui-layout, and holds only these two entries.
        const__44 = (AFn) RT.map(new Object[]{RT.keyword(null, "sources"), RT.keyword(null, "sources"),
                RT.keyword(null, "ui-layout"), RT.keyword(null, "ui-layout")});
        const__45 = (Keyword) RT.keyword(null, "method-builders");
        const__46 = (Var) RT.var("clojure.core", "intern");
        const__47 = (Var) RT.var("clojure.core", "*ns*");
        const__48 = (Var) RT.var("clojure.core", "with-meta");
        // The symbol that intern receives in *ns*. with-meta first replaces its metadata with
        // const__50 merged with {:protocol #'DataSources}, and intern copies that onto the var.
        const__49 = (AFn) ((IObj) Symbol.intern(null, "ui-layout"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}));
        // Example for ui-layout: merging this map with the :protocol entry gives {:name ui-layout,
        // :arglists ([this]), :doc nil, :protocol #'torvania.console.datasources/DataSources}, the
        // metadata the interned method var ends up with.
        const__50 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "ui-layout"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null});
        const__51 = (Keyword) RT.keyword(null, "protocol");
        // The same role as const__49, for sources; its merged metadata comes from const__53.
        const__52 = (AFn) ((IObj) Symbol.intern(null, "sources"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}));
        const__53 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "sources"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), null});
        // -reset-methods receives the protocol map read from the DataSources var's root after
        // alter-var-root, so it works from the builders just stored.
        const__54 = (Var) RT.var("clojure.core", "-reset-methods");
        const__55 = (AFn) Symbol.intern(null, "DataSources");
        const__56 = (Var) RT.var("torvania.console.datasources", "component");
        // component's arglist declares three function parameters: get-db-fn, get-ds-fn and
        // reload-fn.
        const__58 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "get-db-fn"),
                Symbol.intern(null, "get-ds-fn"), Symbol.intern(null, "reload-fn"))})), RT.keyword(null, "column"), 1});
        const__59 = (Var) RT.var("torvania.console.datasources", "ui");
        const__61 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "component"))})),
                RT.keyword(null, "column"), 1});
        const__62 = (Var) RT.var("torvania.console.datasources", "data-sources");
        const__64 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "component"))})),
                RT.keyword(null, "column"), 1});
    }
}
