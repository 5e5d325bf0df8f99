/*
 * Loads the torvania.console.dscontainer namespace into the Clojure runtime when the class is
 * initialized. The static block fills the constant fields, then load switches to that namespace
 * and binds prop-map, prop, item and create to their vars with arglist metadata. It also sets up
 * the DataSet protocol with its single results method. __init0 must run before load, because load
 * reads the constants, and load runs between a pushed and a popped namespace and class loader
 * binding.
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

public class dscontainer__init{

    /**
     * Vars, symbols, keywords and metadata maps used by load. Each is null until __init0 assigns
     * it.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static AFn const__9;
    public static Var const__10;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__17;
    public static Object const__18;
    public static Var const__19;
    public static Var const__20;
    public static Var const__21;
    public static Keyword const__22;
    public static Var const__23;
    public static ISeq const__24;
    public static Var const__25;
    public static Var const__26;
    public static AFn const__30;
    public static Keyword const__31;
    public static AFn const__32;
    public static Keyword const__33;
    public static Keyword const__34;
    public static AFn const__36;
    public static Keyword const__37;
    public static Var const__38;
    public static Var const__39;
    public static Var const__40;
    public static AFn const__41;
    public static AFn const__42;
    public static Keyword const__43;
    public static Var const__44;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__48;

    /**
     * Runs the namespace body in a fixed order. Each var gets its metadata before its root is
     * bound, and the DataSet protocol is fully described before its methods are reset and before
     * create is bound.
     */
    public static void load(){
        ((IFn)const__0.getRawRoot()).invoke(const__1);

        (new dscontainer$loading__6737__auto____9166()).invoke();

        // The transaction runs only when the namespace being loaded is not clojure.core. Here
        // const__1 names torvania.console.dscontainer, so the branch is taken.
        if(!const__1.equals(const__2)) {
            // checked exceptions from the transaction are rethrown unchanged
            try {
                LockingTransaction.runInTransaction(new dscontainer$fn__9168());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }

        // Var.set changes only a thread binding. The static block pushed one through
        // pushNSandLoader, so turning on reflection warnings is undone when that binding is
        // popped.
        const__3.set(Boolean.TRUE);

        // prop-map's metadata gives its arglist as ([ids protos]) and its column as 1.
        const__4.setMeta((IPersistentMap)const__9);
        const__4.bindRoot(new dscontainer$prop_map());

        // prop takes a single argument, x.
        const__10.setMeta((IPersistentMap)const__12);
        const__10.bindRoot(new dscontainer$prop());

        // item takes dataset, props and id. Its :tag metadata marks the result as
        // com.vaadin.data.Item, so callers can use that type's methods without reflection.
        const__13.setMeta((IPersistentMap)const__17);
        const__13.bindRoot(new dscontainer$item());

        new dscontainer$fn__9181().invoke();


        ((IFn)const__19.getRawRoot()).invoke(const__20, const__21.getRawRoot(), const__22, null);

        // Before this line, DataSet's metadata gets :doc set to nil. assert-same-protocol then
        // checks the DataSet var against the results signature, whose arglists is ([this]). The
        // statement after it merges into DataSet's root a map with :on and :on-interface naming
        // the DataSet interface, :sigs for results, :var, and :method-map mapping :results to
        // :results. The same map holds :method-builders, which maps the results var interned in
        // the current namespace, with metadata merged with {:protocol DataSet}, to a builder
        // function.
        const__23.invoke(const__20, const__24);

        ((IFn)const__25.getRawRoot()).invoke(const__20, const__26.getRawRoot(), ((IFn)(const__21.getRawRoot())).invoke(const__30, const__31, const__32, const__33, const__20, const__34, const__36, const__37, (RT.mapUniqueKeys(((IFn)(const__38.getRawRoot())).invoke(const__39.get(), ((IFn)(const__40.getRawRoot())).invoke(const__41, ((IFn)(const__26.getRawRoot())).invoke(const__42, RT.mapUniqueKeys(const__43, const__20)))), new dscontainer$fn__9184()))));

        ((IFn)const__44.getRawRoot()).invoke(const__20.getRawRoot());

        // Before create is bound, -reset-methods is applied to the DataSet protocol value so its
        // method dispatch reflects the builders just registered.
        const__46.setMeta((IPersistentMap)const__48);
        const__46.bindRoot(new dscontainer$create());

    }

    static {
        // Fills the constants first, since load reads them.
        __init0();
        // Pushes thread bindings, including the current namespace, and makes this class's loader
        // the one used while load runs.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.dscontainer__init").getClassLoader());
        try{
            load();
        } finally {
            // Pops the bindings even when load throws, so the thread's earlier bindings come back.
            Var.popThreadBindings();
        }

    }

    /**
     * Assigns each constant by interning vars, symbols and keywords and by building metadata maps.
     * RT.var returns the existing var when one is already interned, so a reload reuses the same
     * vars.
     */
    public static void __init0(){
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "torvania.console.dscontainer");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("clojure.core", "*warn-on-reflection*");
        const__4 = (Var)RT.var("torvania.console.dscontainer", "prop-map");
        // Each metadata map pairs :arglists with a list holding one parameter vector, here ([ids
        // protos]), and pairs :column with 1.
        const__9 = (AFn)RT.map(Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ids"), Symbol.intern(null, "protos")))), Keyword.intern((String)null, "column"), RT.intCast(1));
        const__10 = (Var)RT.var("torvania.console.dscontainer", "prop");
        const__12 = (AFn)RT.map(Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "x")))), Keyword.intern((String)null, "column"), RT.intCast(1));
        const__13 = (Var)RT.var("torvania.console.dscontainer", "item");
        const__17 = (AFn)RT.map(Keyword.intern((String)null, "tag"), RT.classForName("com.vaadin.data.Item"), Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "dataset"), Symbol.intern(null, "props"), Symbol.intern(null, "id")))), Keyword.intern((String)null, "column"), RT.intCast(1));
        const__18 = RT.classForName("torvania.console.dscontainer.DataSet");
        const__19 = (Var)RT.var("clojure.core", "alter-meta!");
        const__20 = (Var)RT.var("torvania.console.dscontainer", "DataSet");
        const__21 = (Var)RT.var("clojure.core", "assoc");
        const__22 = (Keyword)RT.keyword((String)null, "doc");
        const__23 = (Var)RT.var("clojure.core", "assert-same-protocol");
        // The results symbol carries its own arglists ([this]), matching the :sigs entry built in
        // const__32.
        const__24 = (ISeq)PersistentList.create(Arrays.asList((IObj)(Symbol.intern((String)null, "results")).withMeta((IPersistentMap)RT.map(Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"))))))));
        const__25 = (Var)RT.var("clojure.core", "alter-var-root");
        const__26 = (Var)RT.var("clojure.core", "merge");
        const__30 = (AFn)RT.map(Keyword.intern((String)null, "on"), Symbol.intern(null, "torvania.console.dscontainer.DataSet"), Keyword.intern((String)null, "on-interface"), RT.classForName("torvania.console.dscontainer.DataSet"));
        const__31 = (Keyword)RT.keyword((String)null, "sigs");
        const__32 = (AFn)RT.map(Keyword.intern((String)null, "results"), RT.map(Keyword.intern((String)null, "name"), (IObj)(Symbol.intern((String)null, "results")).withMeta((IPersistentMap)RT.map(Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"))))))
        , Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), Keyword.intern((String)null, "doc"), null));
        const__33 = (Keyword)RT.keyword((String)null, "var");
        const__34 = (Keyword)RT.keyword((String)null, "method-map");
        // Maps the method key :results to the keyword used to look up its implementation, which is
        // also :results.
        const__36 = (AFn)RT.map(Keyword.intern((String)null, "results"), Keyword.intern((String)null, "results"));
        const__37 = (Keyword)RT.keyword((String)null, "method-builders");
        const__38 = (Var)RT.var("clojure.core", "intern");
        const__39 = (Var)RT.var("clojure.core", "*ns*");
        const__40 = (Var)RT.var("clojure.core", "with-meta");
        // The name under which the results method var is interned, with the same [this] arglist.
        const__41 = (AFn)(Symbol.intern((String)null, "results")).withMeta((IPersistentMap)RT.map(Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"))))));
        const__42 = (AFn)RT.map(Keyword.intern((String)null, "name"), (IObj)(Symbol.intern((String)null, "results")).withMeta((IPersistentMap)RT.map(Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"))))))
        , Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), Keyword.intern((String)null, "doc"), null);
        const__43 = (Keyword)RT.keyword((String)null, "protocol");
        const__44 = (Var)RT.var("clojure.core", "-reset-methods");
        const__45 = (AFn)Symbol.intern((String)null, "DataSet");
        const__46 = (Var)RT.var("torvania.console.dscontainer", "create");
        // create takes five parameters: res, ids, protos, desc and data.
        const__48 = (AFn)RT.map(Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "res"), Symbol.intern(null, "ids"), Symbol.intern(null, "protos"), Symbol.intern(null, "desc"), Symbol.intern(null, "data")))), Keyword.intern((String)null, "column"), RT.intCast(1));
    }
}
