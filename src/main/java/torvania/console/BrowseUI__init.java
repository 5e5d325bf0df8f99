/*
 * Loads the torvania.console.BrowseUI namespace into the Clojure runtime when this class is
 * initialized. __init0 resolves every var, symbol and metadata map into the static fields. load
 * then sets a Vaadin Charts system property, switches *ns* to the namespace, runs the namespace's
 * loading function and a transaction, and turns on reflection warnings. Finally it pairs each of
 * ten vars with its metadata map and a new function object. The two methods share state only
 * through these static fields, so __init0 has to run before load.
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
 * Loader for the torvania.console.BrowseUI namespace: fills the constants, switches into the
 * namespace, then binds each function var together with its metadata.
 */
public class BrowseUI__init {
    /**
     * Holds clojure.core/in-ns, which load invokes with const__1 to make torvania.console.BrowseUI
     * the current namespace.
     */
    public static Var const__0;
    /**
     * Symbol of the namespace being loaded; load compares it with const__2, the clojure.core
     * symbol, to decide whether the transaction runs.
     */
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * From here on, each Var field is followed by the AFn holding that var's metadata map, for
     * example const__4 with const__11 and const__12 with const__14.
     */
    public static Var const__4;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__39;

    static {
        // load reads nothing but these static fields, so they must be filled first; otherwise
        // every const__ reference in load would be null.
        __init0();
        // Pushes thread bindings for the namespace state with this class's loader; the finally
        // below pops them even when load throws, so a failed load leaves no bindings behind on the
        // initializing thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.BrowseUI__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // The property is JVM-wide, so it stays set after this class finishes loading and every
        // thread sees it; it is set before in-ns runs.
        System.setProperty("vaadin.charts.developer.license", "YOUR_VAADIN_CHARTS_LICENSE_KEY");
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Runs the namespace's loading function while *ns* already points at
        // torvania.console.BrowseUI.
        new BrowseUI$loading__6737__auto____8768().invoke();
        // This is false only when the namespace being loaded is clojure.core itself; the two
        // symbols differ here, so the transaction runs, and any exception it throws is rethrown
        // unwrapped through sneakyThrow.
        if (!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction(new BrowseUI$fn__9781());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Var.set changes the thread binding pushed in the static block, not the root, so
        // reflection warnings stay on only until popThreadBindings runs.
        const__3.set(Boolean.TRUE);
        // Metadata goes on before the root is bound, so by the time a var has a value it already
        // carries its arglists and type hints; every pair below keeps this order.
        const__4.setMeta((IPersistentMap) const__11);
        const__4.bindRoot(new BrowseUI$combo());
        const__12.setMeta((IPersistentMap) const__14);
        const__12.bindRoot(new BrowseUI$load_schema());
        const__15.setMeta((IPersistentMap) const__17);
        const__15.bindRoot(new BrowseUI$maybe_eid());
        const__18.setMeta((IPersistentMap) const__20);
        const__18.bindRoot(new BrowseUI$ds_desc());
        const__21.setMeta((IPersistentMap) const__23);
        const__21.bindRoot(new BrowseUI$handle_query());
        const__24.setMeta((IPersistentMap) const__26);
        const__24.bindRoot(new BrowseUI$load_entity());
        const__27.setMeta((IPersistentMap) const__29);
        const__27.bindRoot(new BrowseUI$load_tx());
        const__30.setMeta((IPersistentMap) const__32);
        const__30.bindRoot(new BrowseUI$load_datoms());
        const__33.setMeta((IPersistentMap) const__36);
        // create-main-layout is the only var in this namespace whose metadata (const__36) marks it
        // :private.
        const__33.bindRoot(new BrowseUI$create_main_layout());
        const__37.setMeta((IPersistentMap) const__39);
        const__37.bindRoot(new BrowseUI$_init());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "torvania.console.BrowseUI");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        const__4 = (Var) RT.var("torvania.console.BrowseUI", "combo");
        // The :tag entry hints ComboBox as combo's return type, and the single empty tuple in
        // :arglists declares it with no parameters.
        const__11 = (AFn) RT.map(new Object[]{RT.keyword(null, "tag"), RT.classForName("com.vaadin.ui.ComboBox"),
                RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),
                RT.keyword(null, "column"), 1});
        const__12 = (Var) RT.var("torvania.console.BrowseUI", "load-schema");
        // The TreeTable hint sits on the tt symbol's own metadata inside the arglist, not on the
        // var, so it types that parameter only.
        const__14 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                ((IObj) Symbol.intern(null, "tt"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"),
                Symbol.intern(null, "TreeTable")})))})), RT.keyword(null, "column"), 1});
        const__15 = (Var) RT.var("torvania.console.BrowseUI", "maybe-eid");
        const__17 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "res"), Symbol.intern(null, "n"))})), RT.keyword(null, "column"), 1});
        const__18 = (Var) RT.var("torvania.console.BrowseUI", "ds-desc");
        const__20 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"),
                Symbol.intern(null, "fields"))})), RT.keyword(null, "column"), 1});
        const__21 = (Var) RT.var("torvania.console.BrowseUI", "handle-query");
        // The third argument is destructured with :keys [data fields], so callers pass a map
        // carrying :data and :fields entries; dt carries a Table hint.
        const__23 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                ((IObj) Symbol.intern(null, "dt"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Table")})),
                RT.map(new Object[]{RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "data"), Symbol.intern(null, "fields"))}))})),
                RT.keyword(null, "column"), 1});
        const__24 = (Var) RT.var("torvania.console.BrowseUI", "load-entity");
        const__26 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ent"),
                ((IObj) Symbol.intern(null, "et"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"),
                Symbol.intern(null, "TreeTable")})))})), RT.keyword(null, "column"), 1});
        const__27 = (Var) RT.var("torvania.console.BrowseUI", "load-tx");
        const__29 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                ((IObj) Symbol.intern(null, "dt"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Table")})),
                Symbol.intern(null, "tx-data"))})), RT.keyword(null, "column"), 1});
        const__30 = (Var) RT.var("torvania.console.BrowseUI", "load-datoms");
        const__32 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                ((IObj) Symbol.intern(null, "dt"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Table")})),
                Symbol.intern(null, "datoms"))})), RT.keyword(null, "column"), 1});
        const__33 = (Var) RT.var("torvania.console.BrowseUI", "create-main-layout");
        const__36 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "column"), 1});
        const__37 = (Var) RT.var("torvania.console.BrowseUI", "-init");
        // -init takes main-ui, hinted as UI through its symbol metadata, and an unhinted request.
        const__39 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "main-ui"))
                .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "UI")})),
                Symbol.intern(null, "request"))})), RT.keyword(null, "column"), 1});
    }
}
