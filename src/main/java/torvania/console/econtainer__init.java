/*
 * Builds a Clojure namespace the first time this class is initialised. __init0 fills every static
 * field with vars found or created through RT.var, keywords, symbols, classes and metadata maps.
 * The static block then pushes namespace and class-loader thread bindings, runs load, and pops the
 * bindings even if load throws. load switches into the namespace, runs its setup functions, binds
 * the function vars, builds three single-method protocols by merging signature and method maps
 * into their vars, and extends one of them to three classes. load reads the fields, so __init0
 * must run before it.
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
 * Loads the torvania.console.econtainer namespace when this class is initialised. The static fields
 * hold the vars, keywords, symbols and metadata maps it needs. load() binds the vars and defines
 * the Child, Parent and ItemMaker protocols.
 */
public class econtainer__init {
    public static Var IN_NS_VAR;
    public static AFn NS_SYMBOL;
    public static AFn CLOJURE_CORE_SYMBOL;
    public static Var WARN_ON_REFLECTION_VAR;
    public static Var PROP_VAR;
    /**
     * Metadata attached to prop before its root is bound: an arglists list holding the one vector
     * [x], plus :column 1.
     */
    public static AFn PROP_META;
    /**
     * Loaded with RT.classForName during __init0, so that interface class must be on the class
     * path or class initialisation fails.
     */
    public static Object CHILD_CLASS;
    public static Var ALTER_META_VAR;
    public static Var CHILD_VAR;
    public static Var ASSOC_VAR;
    public static Keyword DOC_KEYWORD;
    public static Var ASSERT_SAME_PROTOCOL_VAR;
    /**
     * A list of one symbol, parent, whose metadata gives the arglist [_]; it is passed to
     * assert-same-protocol together with the Child var.
     */
    public static ISeq CHILD_PROTOCOL_SIGS;
    public static Var ALTER_VAR_ROOT_VAR;
    public static Var MERGE_VAR;
    /**
     * Base map for the Child protocol, with :on as a symbol and :on-interface as the loaded class;
     * load assocs :sigs, :var, :method-map and :method-builders onto it and merges the result into
     * the var root.
     */
    public static AFn CHILD_PROTOCOL_MAP;
    public static Keyword SIGS_KEYWORD;
    public static AFn CHILD_SIGS_MAP;
    public static Keyword VAR_KEYWORD;
    public static Keyword METHOD_MAP_KEYWORD;
    /**
     * Maps the :parent keyword to itself, tying the protocol function to the interface method of
     * the same name.
     */
    public static AFn CHILD_METHOD_MAP;
    public static Keyword METHOD_BUILDERS_KEYWORD;
    public static Var INTERN_VAR;
    public static Var NS_VAR;
    public static Var WITH_META_VAR;
    public static AFn PARENT_SYMBOL_WITH_META;
    /**
     * Method spec with :name, :arglists and a nil :doc; load merges {:protocol Child-var} into it
     * and uses the result as metadata for the interned parent var.
     */
    public static AFn CHILD_PARENT_METHOD_SPEC;
    public static Keyword PROTOCOL_KEYWORD;
    public static Var RESET_METHODS_VAR;
    public static AFn CHILD_SYMBOL;
    public static Object PARENT_CLASS;
    public static Var PARENT_VAR;
    public static ISeq PARENT_PROTOCOL_SIGS;
    public static AFn PARENT_PROTOCOL_MAP;
    public static AFn PARENT_SIGS_MAP;
    public static AFn PARENT_METHOD_MAP;
    public static AFn CHILDREN_SYMBOL_WITH_META;
    public static AFn CHILDREN_METHOD_SPEC;
    public static AFn PARENT_SYMBOL;
    public static Object ITEM_MAKER_CLASS;
    public static Var ITEM_MAKER_VAR;
    public static ISeq ITEM_MAKER_PROTOCOL_SIGS;
    public static AFn ITEM_MAKER_PROTOCOL_MAP;
    public static AFn ITEM_MAKER_SIGS_MAP;
    public static Keyword ITEM_KEYWORD;
    public static AFn ITEM_MAKER_METHOD_MAP;
    public static AFn ITEM_SYMBOL_WITH_META;
    public static AFn ITEM_METHOD_SPEC;
    public static AFn ITEM_MAKER_SYMBOL;
    public static Var IDS_VAR;
    public static AFn IDS_META;
    /**
     * Root value of the ids var.
     */
    public static AFn IDS_INITIAL;
    public static Var REVKEYS_VAR;
    public static AFn REVKEYS_META;
    public static Var ENT_NAME_VAR;
    public static AFn ENT_NAME_META;
    public static Var ENT_CHILDREN_VAR;
    public static AFn ENT_CHILDREN_META;
    public static Var EXTEND_VAR;
    /**
     * Receives the ItemMaker implementation first in load.
     */
    public static Object ENTITY_MAP_CLASS;
    /**
     * Receives the second ItemMaker implementation in load.
     */
    public static Object PERSISTENT_COLLECTION_CLASS;
    /**
     * Receives the third ItemMaker implementation, covering values that are neither of the two
     * classes above.
     */
    public static Object OBJECT_CLASS;
    public static Var CREATE_VAR;
    public static AFn CREATE_META;
    
    /**
     * Does nothing; all setup happens in the static block when the class is initialised.
     */
    public econtainer__init() {
    }
    
    static {
        // Must run first, because load reads every field that __init0 assigns.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader, using this
        // class's own loader; the pop below must be paired with this push.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.econtainer__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally, so the bindings pushed above are removed even when load throws and
            // do not leak into the calling thread.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        ((IFn)IN_NS_VAR.getRawRoot()).invoke(NS_SYMBOL);
        new econtainer$loading__6737__auto____8811().invoke();
        // NS_SYMBOL is the econtainer symbol and can never equal clojure.core, so this branch runs
        // on every load.
        if(!NS_SYMBOL.equals(CLOJURE_CORE_SYMBOL)) {
            try {
                LockingTransaction.runInTransaction(new econtainer$fn__8813());
            } catch (Exception e) {
                // sneakyThrow rethrows the original exception unchanged, including checked ones,
                // instead of wrapping it.
                throw Util.sneakyThrow(e);
            }
        }
        // Var.set changes only the current thread binding and throws if none exists, so this
        // depends on running between the push and the pop in the static block, and the pop undoes
        // it.
        WARN_ON_REFLECTION_VAR.set(Boolean.TRUE);
        // Metadata is set before the root is bound, so the var carries its arglists as soon as it
        // holds the function.
        PROP_VAR.setMeta((IPersistentMap)PROP_META);
        PROP_VAR.bindRoot(new econtainer$prop());
        // protocol Child
        new econtainer$fn__8818().invoke();
        ((IFn)ALTER_META_VAR.getRawRoot()).invoke(CHILD_VAR, ASSOC_VAR.getRawRoot(), DOC_KEYWORD, null);
        // Checks the existing Child var against the one-method signature list before its root is
        // replaced; the alter-var-root that follows merges the full protocol map into the root,
        // and -reset-methods then rebuilds the protocol functions from that root.
        ASSERT_SAME_PROTOCOL_VAR.invoke(CHILD_VAR, CHILD_PROTOCOL_SIGS);
        ((IFn)ALTER_VAR_ROOT_VAR.getRawRoot()).invoke(CHILD_VAR, MERGE_VAR.getRawRoot(), ((IFn)ASSOC_VAR.getRawRoot()).invoke(CHILD_PROTOCOL_MAP, SIGS_KEYWORD, CHILD_SIGS_MAP, VAR_KEYWORD, CHILD_VAR, METHOD_MAP_KEYWORD, CHILD_METHOD_MAP, METHOD_BUILDERS_KEYWORD, RT.mapUniqueKeys(new Object[]{((IFn)INTERN_VAR.getRawRoot()).invoke(NS_VAR.get(), ((IFn)WITH_META_VAR.getRawRoot()).invoke(PARENT_SYMBOL_WITH_META, ((IFn)MERGE_VAR.getRawRoot()).invoke(CHILD_PARENT_METHOD_SPEC, RT.mapUniqueKeys(new Object[]{PROTOCOL_KEYWORD, CHILD_VAR})))), new econtainer$fn__8821()})));
        ((IFn)RESET_METHODS_VAR.getRawRoot()).invoke(CHILD_VAR.getRawRoot());
        // protocol Parent
        new econtainer$fn__8834().invoke();
        ((IFn)ALTER_META_VAR.getRawRoot()).invoke(PARENT_VAR, ASSOC_VAR.getRawRoot(), DOC_KEYWORD, null);
        // Parent follows the same three steps as Child, with children as its single method taking
        // [_].
        ASSERT_SAME_PROTOCOL_VAR.invoke(PARENT_VAR, PARENT_PROTOCOL_SIGS);
        ((IFn)ALTER_VAR_ROOT_VAR.getRawRoot()).invoke(PARENT_VAR, MERGE_VAR.getRawRoot(), ((IFn)ASSOC_VAR.getRawRoot()).invoke(PARENT_PROTOCOL_MAP, SIGS_KEYWORD, PARENT_SIGS_MAP, VAR_KEYWORD, PARENT_VAR, METHOD_MAP_KEYWORD, PARENT_METHOD_MAP, METHOD_BUILDERS_KEYWORD, RT.mapUniqueKeys(new Object[]{((IFn)INTERN_VAR.getRawRoot()).invoke(NS_VAR.get(), ((IFn)WITH_META_VAR.getRawRoot()).invoke(CHILDREN_SYMBOL_WITH_META, ((IFn)MERGE_VAR.getRawRoot()).invoke(CHILDREN_METHOD_SPEC, RT.mapUniqueKeys(new Object[]{PROTOCOL_KEYWORD, PARENT_VAR})))), new econtainer$fn__8837()})));
        ((IFn)RESET_METHODS_VAR.getRawRoot()).invoke(PARENT_VAR.getRawRoot());
        // protocol ItemMaker
        new econtainer$fn__8850().invoke();
        ((IFn)ALTER_META_VAR.getRawRoot()).invoke(ITEM_MAKER_VAR, ASSOC_VAR.getRawRoot(), DOC_KEYWORD, null);
        // ItemMaker follows the same steps; its single method, item, takes three arguments, obj,
        // parent and label.
        ASSERT_SAME_PROTOCOL_VAR.invoke(ITEM_MAKER_VAR, ITEM_MAKER_PROTOCOL_SIGS);
        ((IFn)ALTER_VAR_ROOT_VAR.getRawRoot()).invoke(ITEM_MAKER_VAR, MERGE_VAR.getRawRoot(), ((IFn)ASSOC_VAR.getRawRoot()).invoke(ITEM_MAKER_PROTOCOL_MAP, SIGS_KEYWORD, ITEM_MAKER_SIGS_MAP, VAR_KEYWORD, ITEM_MAKER_VAR, METHOD_MAP_KEYWORD, ITEM_MAKER_METHOD_MAP, METHOD_BUILDERS_KEYWORD, RT.mapUniqueKeys(new Object[]{((IFn)INTERN_VAR.getRawRoot()).invoke(NS_VAR.get(), ((IFn)WITH_META_VAR.getRawRoot()).invoke(ITEM_SYMBOL_WITH_META, ((IFn)MERGE_VAR.getRawRoot()).invoke(ITEM_METHOD_SPEC, RT.mapUniqueKeys(new Object[]{PROTOCOL_KEYWORD, ITEM_MAKER_VAR})))), new econtainer$fn__8853()})));
        ((IFn)RESET_METHODS_VAR.getRawRoot()).invoke(ITEM_MAKER_VAR.getRawRoot());
        IDS_VAR.setMeta((IPersistentMap)IDS_META);
        // The root is the two-element vector [0 1] built in __init0.
        IDS_VAR.bindRoot(IDS_INITIAL);
        REVKEYS_VAR.setMeta((IPersistentMap)REVKEYS_META);
        // revkeys, ent-name and ent-children are each bound the same way: metadata first, then a
        // new function object as the root.
        REVKEYS_VAR.bindRoot(new econtainer$revkeys());
        ENT_NAME_VAR.setMeta((IPersistentMap)ENT_NAME_META);
        ENT_NAME_VAR.bindRoot(new econtainer$ent_name());
        ENT_CHILDREN_VAR.setMeta((IPersistentMap)ENT_CHILDREN_META);
        ENT_CHILDREN_VAR.bindRoot(new econtainer$ent_children());
        // ItemMaker implementations for entities, collections and any other value
        ((IFn)EXTEND_VAR.getRawRoot()).invoke(ENTITY_MAP_CLASS, ITEM_MAKER_VAR.getRawRoot(), RT.mapUniqueKeys(new Object[]{ITEM_KEYWORD, new econtainer$fn__8883()}));
        ((IFn)EXTEND_VAR.getRawRoot()).invoke(PERSISTENT_COLLECTION_CLASS, ITEM_MAKER_VAR.getRawRoot(), RT.mapUniqueKeys(new Object[]{ITEM_KEYWORD, new econtainer$fn__8889()}));
        ((IFn)EXTEND_VAR.getRawRoot()).invoke(OBJECT_CLASS, ITEM_MAKER_VAR.getRawRoot(), RT.mapUniqueKeys(new Object[]{ITEM_KEYWORD, new econtainer$fn__8896()}));
        // create is bound last, after ItemMaker has been extended to all three classes.
        CREATE_VAR.setMeta((IPersistentMap)CREATE_META);
        CREATE_VAR.bindRoot(new econtainer$create());
    }
    
    /**
     * Builds every constant once. RT.var finds or creates the named namespace and var, RT.keyword
     * and Symbol.intern return interned values, and RT.classForName throws if a class is missing,
     * which aborts class initialisation.
     */
    public static void __init0() {
        IN_NS_VAR = (Var)RT.var("clojure.core", "in-ns");
        NS_SYMBOL = (AFn)Symbol.intern(null, "torvania.console.econtainer");
        CLOJURE_CORE_SYMBOL = (AFn)Symbol.intern(null, "clojure.core");
        WARN_ON_REFLECTION_VAR = (Var)RT.var("clojure.core", "*warn-on-reflection*");
        PROP_VAR = (Var)RT.var("torvania.console.econtainer", "prop");
        // The arglists value is a list of vectors, one vector per arity; here the only vector is
        // [x].
        PROP_META = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "x"))})), RT.keyword(null, "column"), 1});
        CHILD_CLASS = RT.classForName("torvania.console.econtainer.Child");
        ALTER_META_VAR = (Var)RT.var("clojure.core", "alter-meta!");
        CHILD_VAR = (Var)RT.var("torvania.console.econtainer", "Child");
        ASSOC_VAR = (Var)RT.var("clojure.core", "assoc");
        DOC_KEYWORD = (Keyword)RT.keyword(null, "doc");
        ASSERT_SAME_PROTOCOL_VAR = (Var)RT.var("clojure.core", "assert-same-protocol");
        // Same symbol and metadata as PARENT_SYMBOL_WITH_META, but wrapped in a list so it can
        // serve as the protocol's signature sequence.
        CHILD_PROTOCOL_SIGS = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null, "parent")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))}))}))}));
        ALTER_VAR_ROOT_VAR = (Var)RT.var("clojure.core", "alter-var-root");
        MERGE_VAR = (Var)RT.var("clojure.core", "merge");
        CHILD_PROTOCOL_MAP = (AFn)RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null, "torvania.console.econtainer.Child"), RT.keyword(null, "on-interface"), RT.classForName("torvania.console.econtainer.Child")});
        SIGS_KEYWORD = (Keyword)RT.keyword(null, "sigs");
        // Keyed by :parent; the value holds the method's :name symbol with metadata, its :arglists
        // ([_]) and a nil :doc.
        CHILD_SIGS_MAP = (AFn)RT.map(new Object[]{RT.keyword(null, "parent"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "parent")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "doc"), null})});
        VAR_KEYWORD = (Keyword)RT.keyword(null, "var");
        METHOD_MAP_KEYWORD = (Keyword)RT.keyword(null, "method-map");
        CHILD_METHOD_MAP = (AFn)RT.map(new Object[]{RT.keyword(null, "parent"), RT.keyword(null, "parent")});
        METHOD_BUILDERS_KEYWORD = (Keyword)RT.keyword(null, "method-builders");
        INTERN_VAR = (Var)RT.var("clojure.core", "intern");
        NS_VAR = (Var)RT.var("clojure.core", "*ns*");
        WITH_META_VAR = (Var)RT.var("clojure.core", "with-meta");
        // Used as the symbol passed to intern; its arglists metadata, merged with the method spec,
        // becomes the metadata of the parent method var.
        PARENT_SYMBOL_WITH_META = (AFn)((IObj)Symbol.intern(null, "parent")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))}))}));
        CHILD_PARENT_METHOD_SPEC = (AFn)RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "parent")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "doc"), null});
        PROTOCOL_KEYWORD = (Keyword)RT.keyword(null, "protocol");
        RESET_METHODS_VAR = (Var)RT.var("clojure.core", "-reset-methods");
        CHILD_SYMBOL = (AFn)Symbol.intern(null, "Child");
        PARENT_CLASS = RT.classForName("torvania.console.econtainer.Parent");
        PARENT_VAR = (Var)RT.var("torvania.console.econtainer", "Parent");
        PARENT_PROTOCOL_SIGS = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null, "children")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))}))}))}));
        PARENT_PROTOCOL_MAP = (AFn)RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null, "torvania.console.econtainer.Parent"), RT.keyword(null, "on-interface"), RT.classForName("torvania.console.econtainer.Parent")});
        PARENT_SIGS_MAP = (AFn)RT.map(new Object[]{RT.keyword(null, "children"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "children")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "doc"), null})});
        PARENT_METHOD_MAP = (AFn)RT.map(new Object[]{RT.keyword(null, "children"), RT.keyword(null, "children")});
        CHILDREN_SYMBOL_WITH_META = (AFn)((IObj)Symbol.intern(null, "children")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))}))}));
        CHILDREN_METHOD_SPEC = (AFn)RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "children")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "doc"), null});
        PARENT_SYMBOL = (AFn)Symbol.intern(null, "Parent");
        ITEM_MAKER_CLASS = RT.classForName("torvania.console.econtainer.ItemMaker");
        ITEM_MAKER_VAR = (Var)RT.var("torvania.console.econtainer", "ItemMaker");
        // Unlike the one-argument methods of Child and Parent, the single arity here is the vector
        // [obj parent label].
        ITEM_MAKER_PROTOCOL_SIGS = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null, "item")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "obj"), Symbol.intern(null, "parent"), Symbol.intern(null, "label"))}))}))}));
        ITEM_MAKER_PROTOCOL_MAP = (AFn)RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null, "torvania.console.econtainer.ItemMaker"), RT.keyword(null, "on-interface"), RT.classForName("torvania.console.econtainer.ItemMaker")});
        ITEM_MAKER_SIGS_MAP = (AFn)RT.map(new Object[]{RT.keyword(null, "item"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "item")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "obj"), Symbol.intern(null, "parent"), Symbol.intern(null, "label"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "obj"), Symbol.intern(null, "parent"), Symbol.intern(null, "label"))})), RT.keyword(null, "doc"), null})});
        ITEM_KEYWORD = (Keyword)RT.keyword(null, "item");
        ITEM_MAKER_METHOD_MAP = (AFn)RT.map(new Object[]{RT.keyword(null, "item"), RT.keyword(null, "item")});
        ITEM_SYMBOL_WITH_META = (AFn)((IObj)Symbol.intern(null, "item")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "obj"), Symbol.intern(null, "parent"), Symbol.intern(null, "label"))}))}));
        ITEM_METHOD_SPEC = (AFn)RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "item")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "obj"), Symbol.intern(null, "parent"), Symbol.intern(null, "label"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "obj"), Symbol.intern(null, "parent"), Symbol.intern(null, "label"))})), RT.keyword(null, "doc"), null});
        ITEM_MAKER_SYMBOL = (AFn)Symbol.intern(null, "ItemMaker");
        IDS_VAR = (Var)RT.var("torvania.console.econtainer", "ids");
        IDS_META = (AFn)RT.map(new Object[]{RT.keyword(null, "column"), 1});
        // Tuple.create with two arguments gives a persistent vector of two longs: [0 1].
        IDS_INITIAL = (AFn)Tuple.create(0L, 1L);
        REVKEYS_VAR = (Var)RT.var("torvania.console.econtainer", "revkeys");
        REVKEYS_META = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ent"))})), RT.keyword(null, "column"), 1});
        ENT_NAME_VAR = (Var)RT.var("torvania.console.econtainer", "ent-name");
        ENT_NAME_META = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ent"), Symbol.intern(null, "attrs"))})), RT.keyword(null, "column"), 1});
        ENT_CHILDREN_VAR = (Var)RT.var("torvania.console.econtainer", "ent-children");
        ENT_CHILDREN_META = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parent"), Symbol.intern(null, "ent"), Symbol.intern(null, "attrs"))})), RT.keyword(null, "column"), 1});
        EXTEND_VAR = (Var)RT.var("clojure.core", "extend");
        // The three classes passed to extend in load: EntityMap first, then any persistent
        // collection, then Object.
        ENTITY_MAP_CLASS = RT.classForName("torvania.query.EntityMap");
        PERSISTENT_COLLECTION_CLASS = RT.classForName("clojure.lang.IPersistentCollection");
        OBJECT_CLASS = RT.classForName("java.lang.Object");
        CREATE_VAR = (Var)RT.var("torvania.console.econtainer", "create");
        CREATE_META = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ent"))})), RT.keyword(null, "column"), 1});
    }
}
