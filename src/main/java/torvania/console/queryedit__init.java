/*
 * Builds a Clojure namespace at class-load time, with the static const__ fields as the only state
 * shared between the two steps. __init0 resolves every Var, keyword, symbol and metadata map once,
 * and load then only reads those fields, so their order matters. load switches into the namespace,
 * runs a setup step inside an STM transaction, binds the description strings, then builds the
 * QueryEdit protocol map before binding the namespace's other vars. The thread bindings pushed
 * around load are popped even when a def throws.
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
 * Loading this class defines the torvania.console.queryedit namespace: its doc-string vars, the
 * QueryEdit protocol, its functions and the dynamic *query-sync* var. The static block fills the
 * fields first, then runs load().
 */
public class queryedit__init {
/**
 * The in-ns Var; load calls its root with const__1 to make that namespace current.
 */
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
/**
 * Holds *warn-on-reflection*, which load sets to true for the rest of loading.
 */
static public Var const__3;
/**
 * The find-desc Var; the even-numbered Vars up to const__16 each hold one help-text string, and
 * the AFn after each holds its metadata.
 */
static public Var const__4;
static public AFn const__7;
static public Var const__8;
static public AFn const__9;
static public Var const__10;
static public AFn const__11;
static public Var const__12;
static public AFn const__13;
static public Var const__14;
static public AFn const__15;
static public Var const__16;
static public AFn const__17;
static public Object const__18;
/**
 * alter-meta!, used with assoc to set the :doc entry on the protocol Var.
 */
static public Var const__19;
/**
 * The QueryEdit Var; its root becomes the protocol map that -reset-methods reads.
 */
static public Var const__20;
static public Var const__21;
static public Keyword const__22;
/**
 * assert-same-protocol, given the three method-name symbols in const__24.
 */
static public Var const__23;
static public ISeq const__24;
/**
 * alter-var-root and merge, used together to merge the protocol description into the QueryEdit
 * root.
 */
static public Var const__25;
static public Var const__26;
/**
 * The base protocol map with :on (the interface name symbol) and :on-interface (the loaded Class).
 */
static public AFn const__30;
static public Keyword const__31;
static public AFn const__32;
static public Keyword const__33;
static public Keyword const__34;
/**
 * Maps each of :load, :component and :set-db to the same keyword.
 */
static public AFn const__38;
static public Keyword const__39;
static public Var const__40;
static public Var const__41;
static public Var const__42;
/**
 * Each name symbol here, paired with the signature map that follows it, names one method Var to
 * intern; the :protocol keyword in const__45 links that Var back to QueryEdit.
 */
static public AFn const__43;
static public AFn const__44;
static public Keyword const__45;
static public AFn const__46;
static public AFn const__47;
static public AFn const__48;
static public AFn const__49;
/**
 * -reset-methods, called once the merged protocol map is in place.
 */
static public Var const__50;
static public AFn const__51;
/**
 * Vars from here to const__80 are bound in load in this order, each taking the AFn after it as
 * metadata.
 */
static public Var const__52;
static public AFn const__55;
static public Var const__56;
static public AFn const__58;
static public Var const__59;
static public AFn const__61;
static public Var const__62;
static public AFn const__64;
static public Var const__65;
static public AFn const__67;
static public Var const__68;
static public AFn const__70;
static public Var const__71;
static public AFn const__73;
static public Var const__74;
static public AFn const__76;
/**
 * *query-sync*, the only Var made dynamic here.
 */
static public Var const__77;
static public AFn const__79;
static public Var const__80;
static public AFn const__82;

/**
 * Needs every field set by __init0 and a thread binding for *ns*, both set up by the static block;
 * each step uses Vars defined by the steps before it.
 */
public static void load() {
    ((IFn)(const__0.getRawRoot())).invoke(const__1);
    // Runs only after in-ns, so the current namespace is already torvania.console.queryedit.
    new queryedit$loading__6737__auto____8903().invoke();
    // The two symbols are "torvania.console.queryedit" and "clojure.core", so they never match here
    // and this block always runs inside an STM transaction.
    if (!const__1.equals(const__2)) {
        try {
            // LockingTransaction may run the function more than once if the transaction retries,
            // so it must tolerate repeated runs.
            LockingTransaction.runInTransaction(new queryedit$fn__8905());
        } catch (Exception e) {
            // sneakyThrow rethrows e as-is, including checked exceptions, rather than wrapping it;
            // the throw keyword only satisfies the compiler's flow rules.
            throw Util.sneakyThrow(e);
        }
    }
    // Var.set only changes this thread's binding, which the static block pushed, so the flag is
    // dropped again at popThreadBindings.
    const__3.set(Boolean.TRUE);
    // For every def below, metadata goes on before the root is bound, so the value and its
    // metadata appear together.
    const__4.setMeta((IPersistentMap)const__7);
    // The string holds HTML tags and newline escapes; it is stored as text with no processing
    // here.
    const__4.bindRoot("Enter 1 or more variables (e.g. <b>?name</b>) to return from query.<br><br>\nYou can also enter aggregate expressions like <b>(sum ?count)</b><br><br> Simple aggregates are:<br> <i>min, max, count, count-distinct, sum, avg, median, variance,</i> and <i>stddev</i>.<br><br>\nSome aggregates return collections, and might take arguments:<br>\n<ul>\n<li>(distinct ?xs)</li>\n<li>(min n ?xs)</li>\n<li>(max n ?xs)</li>\n<li>(rand n ?xs)</li>\n<li>(sample n ?xs)</li>\n</ul>");
    const__8.setMeta((IPersistentMap)const__9);
    const__8.bindRoot("Optional. Use this with aggregates to specify vars to be kept in the aggregation set, but not returned");
    const__10.setMeta((IPersistentMap)const__11);
    const__10.bindRoot("Binding names will be used within the query to refer to arguments. Provide one or more of:\n<ul>\n<li>A data source var beginning with <b>$</b></li>\n<li>A rule set named <b>%</b></li>\n<li>A variable binding pattern (see below)</li>\n</ul>\nPossible binding patterns:<br><br>\n<b>?a</b> - binds a scalar<br>\n<b>[?a ?b]</b> - binds a tuple<br>\n<b>[?a \u2026]</b> - binds a collection<br>\n<b>[ [?a ?b ] ]</b> - binds a relation");
    const__12.setMeta((IPersistentMap)const__13);
    const__12.bindRoot("Supply data sources (pick from list), or data literals in <b>edn</b> format.<br><br>\nUse <b>$</b> arg to refer to the default db.");
    const__14.setMeta((IPersistentMap)const__15);
    const__14.bindRoot("Enter portion of where clause, one of the following:\n\n<ul>\n<li>A data source name specified in the In table - can be used in left-most position only and must start with <b>$</b></li>\n<li>A variable, e.g., <b>?a</b></li>\n<li>A constant, e.g., 43, \"New York\"</li>");
    const__16.setMeta((IPersistentMap)const__17);
    const__16.bindRoot("The current query. Edit it directly or via the controls on this tab, test it, then copy it to use in a program.");
    // Runs after all six description Vars are bound, so it can read them.
    new queryedit$fn__8913().invoke();
    ((IFn)(const__19.getRawRoot())).invoke(const__20, const__21.getRawRoot(), const__22, null);
    // Checks the component, set-db and load symbols before the protocol map is built.
    const__23.invoke(const__20, const__24);
    // register the QueryEdit protocol: signatures, method map and method builders
    ((IFn)(const__25.getRawRoot())).invoke(const__20, const__26.getRawRoot(), ((IFn)(const__21.getRawRoot())).invoke(const__30, const__31, const__32, const__33, const__20, const__34, const__38, const__39, RT.map(((IFn)(const__40.getRawRoot())).invoke(const__41.get(), ((IFn)(const__42.getRawRoot())).invoke(const__43, ((IFn)(const__26.getRawRoot())).invoke(const__44, RT.mapUniqueKeys(const__45, const__20)))), new queryedit$fn__8916(), ((IFn)(const__40.getRawRoot())).invoke(const__41.get(), ((IFn)(const__42.getRawRoot())).invoke(const__46, ((IFn)(const__26.getRawRoot())).invoke(const__47, RT.mapUniqueKeys(const__45, const__20)))), new queryedit$fn__8929(), ((IFn)(const__40.getRawRoot())).invoke(const__41.get(), ((IFn)(const__42.getRawRoot())).invoke(const__48, ((IFn)(const__26.getRawRoot())).invoke(const__49, RT.mapUniqueKeys(const__45, const__20)))), new queryedit$fn__8942())));
    ((IFn)(const__50.getRawRoot())).invoke(const__20.getRawRoot());
    const__52.setMeta((IPersistentMap)const__55);
    // Each def below sets metadata first, as noted above, so arglists are visible as soon as the
    // Var has a value.
    const__52.bindRoot(new queryedit$run_query());
    const__56.setMeta((IPersistentMap)const__58);
    const__56.bindRoot(new queryedit$string__GT_val());
    const__59.setMeta((IPersistentMap)const__61);
    const__59.bindRoot(new queryedit$resolve_source());
    const__62.setMeta((IPersistentMap)const__64);
    const__62.bindRoot(new queryedit$in_factory());
    const__65.setMeta((IPersistentMap)const__67);
    const__65.bindRoot(new queryedit$combo_factory());
    const__68.setMeta((IPersistentMap)const__70);
    const__68.bindRoot(new queryedit$switch_table_rows());
    const__71.setMeta((IPersistentMap)const__73);
    const__71.bindRoot(new queryedit$table_row_switcher());
    const__74.setMeta((IPersistentMap)const__76);
    const__74.bindRoot(new queryedit$save_query());
    // setDynamic must come before any binding form uses this Var; the root stays null, so reads
    // with no thread binding return null.
    const__77.setDynamic(true);
    const__77.setMeta((IPersistentMap)const__79);
    const__77.bindRoot(null);
    const__80.setMeta((IPersistentMap)const__82);
    // create is bound last; its arglists [src-names-fn src-fn result-fn] take the same kind of
    // names as resolve-source and in-factory.
    const__80.bindRoot(new queryedit$create());
}

/**
 * Only resolves and builds values and binds no Var roots; RT.var interns each Var, creating it and
 * its namespace if absent, so the later setMeta and bindRoot calls always have a target.
 */
public static void __init0() {
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    const__1 = (AFn)Symbol.intern(null, "torvania.console.queryedit");
    const__2 = (AFn)Symbol.intern(null, "clojure.core");
    const__3 = (Var)RT.var("clojure.core", "*warn-on-reflection*");
    const__4 = (Var)RT.var("torvania.console.queryedit", "find-desc");
    // Each metadata map records only :column 1; the later defs add :arglists, and *query-sync*
    // also adds :dynamic.
    const__7 = (AFn)RT.map(RT.keyword(null, "column"), Integer.valueOf(1));
    const__8 = (Var)RT.var("torvania.console.queryedit", "with-desc");
    const__9 = (AFn)RT.map(RT.keyword(null, "column"), Integer.valueOf(1));
    const__10 = (Var)RT.var("torvania.console.queryedit", "binding-desc");
    const__11 = (AFn)RT.map(RT.keyword(null, "column"), Integer.valueOf(1));
    const__12 = (Var)RT.var("torvania.console.queryedit", "arg-desc");
    const__13 = (AFn)RT.map(RT.keyword(null, "column"), Integer.valueOf(1));
    const__14 = (Var)RT.var("torvania.console.queryedit", "where-desc");
    const__15 = (AFn)RT.map(RT.keyword(null, "column"), Integer.valueOf(1));
    const__16 = (Var)RT.var("torvania.console.queryedit", "query-entry-desc");
    const__17 = (AFn)RT.map(RT.keyword(null, "column"), Integer.valueOf(1));
    // RT.classForName loads the QueryEdit interface here, before load runs.
    const__18 = RT.classForName("torvania.console.queryedit.QueryEdit");
    const__19 = (Var)RT.var("clojure.core", "alter-meta!");
    const__20 = (Var)RT.var("torvania.console.queryedit", "QueryEdit");
    const__21 = (Var)RT.var("clojure.core", "assoc");
    const__22 = (Keyword)RT.keyword(null, "doc");
    const__23 = (Var)RT.var("clojure.core", "assert-same-protocol");
    // Each symbol carries :arglists metadata such as ([_ db]) for set-db; the leading _ stands for
    // the object the method is called on.
    const__24 = (ISeq)PersistentList.create(Arrays.asList(new Object[] { ((IObj)Symbol.intern(null, "component")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_")) })))), ((IObj)Symbol.intern(null, "set-db")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")) })))), ((IObj)Symbol.intern(null, "load")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "descriptor")) }))))}));
    const__25 = (Var)RT.var("clojure.core", "alter-var-root");
    const__26 = (Var)RT.var("clojure.core", "merge");
    const__30 = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "torvania.console.queryedit.QueryEdit"), RT.keyword(null, "on-interface"), RT.classForName("torvania.console.queryedit.QueryEdit"));
    const__31 = (Keyword)RT.keyword(null, "sigs");
    // Keyed by method keyword, each entry holds :name, :arglists and a :doc of null, matching
    // const__24 entry by entry.
    const__32 = (AFn)RT.map(RT.keyword(null, "component"), RT.map(RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "component")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "set-db"), RT.map(RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "set-db")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "load"), RT.map(RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "load")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "descriptor")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "descriptor")) })), RT.keyword(null, "doc"), null));
    const__33 = (Keyword)RT.keyword(null, "var");
    const__34 = (Keyword)RT.keyword(null, "method-map");
    // Identity mapping, so each method keyword names a key of the same name in the signature map.
    const__38 = (AFn)RT.map(RT.keyword(null, "load"), RT.keyword(null, "load"), RT.keyword(null, "component"), RT.keyword(null, "component"), RT.keyword(null, "set-db"), RT.keyword(null, "set-db"));
    const__39 = (Keyword)RT.keyword(null, "method-builders");
    const__40 = (Var)RT.var("clojure.core", "intern");
    const__41 = (Var)RT.var("clojure.core", "*ns*");
    const__42 = (Var)RT.var("clojure.core", "with-meta");
    // Symbol/map pairs here feed intern and merge; for load the Var name is load with arglists ([_
    // descriptor]).
    const__43 = (AFn)((IObj)Symbol.intern(null, "load")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "descriptor")) }))));
    const__44 = (AFn)RT.map(RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "load")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "descriptor")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "descriptor")) })), RT.keyword(null, "doc"), null);
    const__45 = (Keyword)RT.keyword(null, "protocol");
    const__46 = (AFn)((IObj)Symbol.intern(null, "set-db")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")) }))));
    const__47 = (AFn)RT.map(RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "set-db")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")) })), RT.keyword(null, "doc"), null);
    const__48 = (AFn)((IObj)Symbol.intern(null, "component")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_")) }))));
    const__49 = (AFn)RT.map(RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "component")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "_")) })), RT.keyword(null, "doc"), null);
    const__50 = (Var)RT.var("clojure.core", "-reset-methods");
    const__51 = (AFn)Symbol.intern(null, "QueryEdit");
    const__52 = (Var)RT.var("torvania.console.queryedit", "run-query");
    // The & in the arglist records that run-query takes one fixed argument and any number of extra
    // ones.
    const__55 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "query"), Symbol.intern(null, "&"), Symbol.intern(null, "args")) })), RT.keyword(null, "column"), Integer.valueOf(1));
    const__56 = (Var)RT.var("torvania.console.queryedit", "string->val");
    const__58 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "s")) })), RT.keyword(null, "column"), Integer.valueOf(1));
    const__59 = (Var)RT.var("torvania.console.queryedit", "resolve-source");
    const__61 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "src-fn"), Symbol.intern(null, "s")) })), RT.keyword(null, "column"), Integer.valueOf(1));
    const__62 = (Var)RT.var("torvania.console.queryedit", "in-factory");
    const__64 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "cont"), Symbol.intern(null, "vc"), Symbol.intern(null, "src-names-fn")) })), RT.keyword(null, "column"), Integer.valueOf(1));
    const__65 = (Var)RT.var("torvania.console.queryedit", "combo-factory");
    const__67 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "cont"), Symbol.intern(null, "vc")) })), RT.keyword(null, "column"), Integer.valueOf(1));
    const__68 = (Var)RT.var("torvania.console.queryedit", "switch-table-rows");
    const__70 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "src-item"), Symbol.intern(null, "dest-item")) })), RT.keyword(null, "column"), Integer.valueOf(1));
    const__71 = (Var)RT.var("torvania.console.queryedit", "table-row-switcher");
    // The :tag Table metadata on the table parameter is a type hint on that argument.
    const__73 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj)Symbol.intern(null, "table")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Table"))), Symbol.intern(null, "dir")) })), RT.keyword(null, "column"), Integer.valueOf(1));
    const__74 = (Var)RT.var("torvania.console.queryedit", "save-query");
    const__76 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "queries"), Symbol.intern(null, "res-fn")) })), RT.keyword(null, "column"), Integer.valueOf(1));
    const__77 = (Var)RT.var("torvania.console.queryedit", "*query-sync*");
    // :dynamic true in the metadata goes with the setDynamic call in load.
    const__79 = (AFn)RT.map(RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "column"), Integer.valueOf(1));
    const__80 = (Var)RT.var("torvania.console.queryedit", "create");
    const__82 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "src-names-fn"), Symbol.intern(null, "src-fn"), Symbol.intern(null, "result-fn")) })), RT.keyword(null, "column"), Integer.valueOf(1));
}

static {
    // Fields must be filled first, because load reads every const__ field and a null one would
    // fail at its first use.
    __init0();
    // Pushes thread bindings, including *ns*, that in-ns and the set call in load need; in-ns
    // replaces the current namespace through set!, which fails without a thread binding.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.queryedit__init").getClassLoader());
    try {
        load();
    } finally {
        // In finally so the bindings pushed above are popped even if load throws, leaving this
        // thread's bindings as they were.
        Var.popThreadBindings();
    }
}

}
