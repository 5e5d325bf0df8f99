/*
 * Sets up the torvania.console.idxviewer namespace when this class is initialized. The static
 * block first fills the const__ fields through __init0. It then pushes bindings for the namespace
 * and class loader, runs load, and pops those bindings in a finally block. load switches to the
 * namespace and runs the setup transaction. It then defines current-enter-button, combo, refs and
 * indexed, builds the IdxViewer protocol var with its component and set-db methods, and binds the
 * remaining function vars. load reads only the static fields, so it depends on __init0 having run
 * first, and each var gets its metadata before its root is bound.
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
import java.util.List;

/**
 * Loading this class once defines the vars of the torvania.console.idxviewer namespace and its
 * IdxViewer protocol.
 */
public class idxviewer__init{
/**
 * Each const__ field is assigned once in __init0 and only read afterwards. The Var fields refer
 * either to clojure.core functions or to vars of this namespace, and the AFn fields hold symbols
 * or metadata maps.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static Var const__4;
public static AFn const__7;
public static Var const__8;
public static Var const__9;
public static AFn const__14;
public static Var const__15;
public static AFn const__17;
public static Var const__18;
public static AFn const__20;
public static Object const__21;
public static Var const__22;
public static Var const__23;
public static Var const__24;
public static Keyword const__25;
public static Var const__26;
public static ISeq const__27;
public static Var const__28;
public static Var const__29;
public static AFn const__33;
public static Keyword const__34;
public static AFn const__35;
public static Keyword const__36;
public static Keyword const__37;
public static AFn const__40;
public static Keyword const__41;
public static Var const__42;
public static Var const__43;
public static Var const__44;
public static AFn const__45;
public static AFn const__46;
public static Keyword const__47;
public static AFn const__48;
public static AFn const__49;
public static Var const__50;
public static AFn const__51;
public static Var const__52;
public static AFn const__54;
public static Var const__55;
public static AFn const__57;
public static Var const__58;
public static AFn const__60;
public static Var const__61;
public static AFn const__63;
public static Var const__64;
public static AFn const__66;

/**
 * The order of steps matters. in-ns must run first so that *ns* names this namespace for the later
 * steps, including the intern calls that create the protocol method vars. The protocol map must
 * also be stored before -reset-methods reads it.
 */
public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);//in-ns
(new idxviewer$loading__6737__auto____9556()).invoke();
// The namespace setup runs inside a transaction so its ref updates commit together. With const__1
// naming torvania.console.idxviewer, this comparison with clojure.core never matches, so the
// transaction always runs.
if(!const__1.equals(const__2))
	try {
		// If the thread is already inside a transaction, runInTransaction runs the function within
		// that transaction rather than starting a new one.
		LockingTransaction.runInTransaction(new idxviewer$fn__9558());
	} catch (Exception e) {
		// Util.sneakyThrow rethrows the original exception unwrapped, even when it is a checked
		// exception.
		throw Util.sneakyThrow(e);
	}
// Var.set changes only a thread binding, so this step needs a binding for *warn-on-reflection* to
// be in place already; without one it throws IllegalStateException.
const__3.set(Boolean.TRUE);

const__4.setMeta((IPersistentMap)const__7);
// The root is the result of calling clojure.core/atom with nil, so the var holds a fresh atom
// whose value starts as nil each time the class loads.
const__4.bindRoot(((IFn)const__8.getRawRoot()).invoke(null));

const__9.setMeta((IPersistentMap)const__14);
// The metadata gives combo an empty argument list and tags its result as com.vaadin.ui.ComboBox.
const__9.bindRoot(new idxviewer$combo());

const__15.setMeta((IPersistentMap)const__17);
// refs and indexed both take a single db argument, according to their arglists.
const__15.bindRoot(new idxviewer$refs());

const__18.setMeta((IPersistentMap)const__20);
const__18.bindRoot(new idxviewer$indexed());

(new idxviewer$fn__9573()).invoke();
//IdxViewer

((IFn)const__22.getRawRoot()).invoke(const__23,const__24.getRawRoot(),const__25,null);

// assert-same-protocol checks the method names component and set-db against existing vars that
// belong to a different protocol and warns on a clash. The following lines merge into the protocol
// var's root the :on symbol, :on-interface class, :sigs, :var, :method-map and :method-builders
// entries. Each builder interns its method var in *ns* with {:protocol IdxViewer} added to its
// metadata. -reset-methods then rebinds each method var to a fresh dispatch function.
const__26.invoke(const__23,const__27);

((IFn)const__28.getRawRoot()).invoke(const__23,const__29.getRawRoot(),((IFn)const__24.getRawRoot()).invoke(const__33,const__34,const__35,const__36,const__23,const__37,const__40,const__41,RT.map(((IFn)const__42.getRawRoot()).invoke(const__43.get(),((IFn)const__44.getRawRoot()).invoke(const__45,((IFn)const__29.getRawRoot()).invoke(const__46,RT.mapUniqueKeys(const__47, const__23)))),new idxviewer$fn__9576(),((IFn)const__42.getRawRoot()).invoke(const__43.get(),((IFn)const__44.getRawRoot()).invoke(const__48,((IFn)const__29.getRawRoot()).invoke(const__49,RT.mapUniqueKeys(const__47, const__23)))),new idxviewer$fn__9589())));
((IFn)const__50.getRawRoot()).invoke(const__23.getRawRoot());

//(defn attr-type ...)
// Each defn var gets its arglists and a :column entry as metadata before its function is bound.
const__52.setMeta((IPersistentMap)const__54);
// attr-type takes db and attr.
const__52.bindRoot(new idxviewer$attr_type());
//(defn make-field ...)
const__55.setMeta((IPersistentMap)const__57);
// make-field's first parameter, caption, is tagged String, and its second is attr-type.
const__55.bindRoot(new idxviewer$make_field());
//(defn create-datoms ...)
const__58.setMeta((IPersistentMap)const__60);
// create-datoms, create-index-range and create below each take a single datoms-fn argument.
const__58.bindRoot(new idxviewer$create_datoms());
//(defn create-index-range ...)
const__61.setMeta((IPersistentMap)const__63);
const__61.bindRoot(new idxviewer$create_index_range());
//(defn create ...)
const__64.setMeta((IPersistentMap)const__66);
const__64.bindRoot(new idxviewer$create());
}

/**
 * RT.var finds or creates each var by namespace and name, so the vars of this namespace already
 * exist, unbound, before load gives them metadata and roots.
 */
public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "torvania.console.idxviewer")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("clojure.core", "*warn-on-reflection*")));
const__4 = ((Var)(RT.var("torvania.console.idxviewer", "current-enter-button")));
const__7 = ((AFn)(RT.map(RT.keyword(null, "column"), 1)));
const__8 = ((Var)(RT.var("clojure.core", "atom")));
const__9 = ((Var)(RT.var("torvania.console.idxviewer", "combo")));
// RT.classForName loads the Vaadin ComboBox class here, so initializing this class fails if that
// class cannot be found.
const__14 = ((AFn)(RT.map(RT.keyword(null, "tag"), RT.classForName("com.vaadin.ui.ComboBox"), RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create())), RT.keyword(null, "column"), 1)));
const__15 = ((Var)(RT.var("torvania.console.idxviewer", "refs")));
const__17 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "db")))), RT.keyword(null, "column"), 1)));
const__18 = ((Var)(RT.var("torvania.console.idxviewer", "indexed")));
const__20 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "db")))), RT.keyword(null, "column"), 1)));
// The IdxViewer interface class must already be loadable at this point, before load runs.
const__21 = RT.classForName("torvania.console.idxviewer.IdxViewer");
const__22 = ((Var)(RT.var("clojure.core", "alter-meta!")));
const__23 = ((Var)(RT.var("torvania.console.idxviewer", "IdxViewer")));
const__24 = ((Var)(RT.var("clojure.core", "assoc")));
const__25 = ((Keyword)(RT.keyword(null, "doc")));
const__26 = ((Var)(RT.var("clojure.core", "assert-same-protocol")));
// The two symbols in this list carry the protocol's signatures: component takes [_] and set-db
// takes [_ db]. assert-same-protocol reads these names.
const__27 = ((ISeq)(PersistentList.create((List)Arrays.asList(((IObj)(Symbol.intern(null, "component"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_"))))))), ((IObj)(Symbol.intern(null, "set-db"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")))))))))));
const__28 = ((Var)(RT.var("clojure.core", "alter-var-root")));
const__29 = ((Var)(RT.var("clojure.core", "merge")));
// :on holds the interface name as a symbol and :on-interface holds the class itself. Both become
// part of the protocol map.
const__33 = ((AFn)(RT.map(RT.keyword(null, "on"), Symbol.intern(null, "torvania.console.idxviewer.IdxViewer"), RT.keyword(null, "on-interface"), RT.classForName("torvania.console.idxviewer.IdxViewer"))));
const__34 = ((Keyword)(RT.keyword(null, "sigs")));
// The :sigs map is keyed by method keyword. Each entry holds the method's name symbol, its
// arglists and a nil :doc.
const__35 = ((AFn)(RT.map(RT.keyword(null, "component"), RT.map(RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "component"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_"))))))), RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_")))), RT.keyword(null, "doc"), null), RT.keyword(null, "set-db"), RT.map(RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "set-db"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"))))))), RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")))), RT.keyword(null, "doc"), null))));
const__36 = ((Keyword)(RT.keyword(null, "var")));
const__37 = ((Keyword)(RT.keyword(null, "method-map")));
// The :method-map maps each protocol function to the interface method it calls, and here every
// keyword maps to itself.
const__40 = ((AFn)(RT.map(RT.keyword(null, "component"), RT.keyword(null, "component"), RT.keyword(null, "set-db"), RT.keyword(null, "set-db"))));
const__41 = ((Keyword)(RT.keyword(null, "method-builders")));
const__42 = ((Var)(RT.var("clojure.core", "intern")));
const__43 = ((Var)(RT.var("clojure.core", "*ns*")));
const__44 = ((Var)(RT.var("clojure.core", "with-meta")));
// The set-db symbol with its arglists metadata is the name used to intern that method var. Its
// signature map, const__46, is merged with {:protocol IdxViewer} to form the var's metadata.
const__45 = ((AFn)(((IObj)(Symbol.intern(null, "set-db"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")))))))));
const__46 = ((AFn)(RT.map(RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "set-db"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"))))))), RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db")))), RT.keyword(null, "doc"), null)));
const__47 = ((Keyword)(RT.keyword(null, "protocol")));
// These constants do the same for component as const__45 and const__46 do for set-db.
const__48 = ((AFn)(((IObj)(Symbol.intern(null, "component"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_")))))))));
const__49 = ((AFn)(RT.map(RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "component"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_"))))))), RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "_")))), RT.keyword(null, "doc"), null)));
// -reset-methods rebuilds every method function from :method-builders. It runs only after the
// protocol map has been stored.
const__50 = ((Var)(RT.var("clojure.core", "-reset-methods")));
const__51 = ((AFn)(Symbol.intern(null, "IdxViewer")));
const__52 = ((Var)(RT.var("torvania.console.idxviewer", "attr-type")));
const__54 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "attr")))), RT.keyword(null, "column"), 1)));
const__55 = ((Var)(RT.var("torvania.console.idxviewer", "make-field")));
const__57 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(((IObj)(Symbol.intern(null, "caption"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String")))), Symbol.intern(null, "attr-type")))), RT.keyword(null, "column"), 1)));
const__58 = ((Var)(RT.var("torvania.console.idxviewer", "create-datoms")));
const__60 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "datoms-fn")))), RT.keyword(null, "column"), 1)));
const__61 = ((Var)(RT.var("torvania.console.idxviewer", "create-index-range")));
const__63 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "datoms-fn")))), RT.keyword(null, "column"), 1)));
const__64 = ((Var)(RT.var("torvania.console.idxviewer", "create")));
const__66 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "datoms-fn")))), RT.keyword(null, "column"), 1)));
}
static{
// __init0 must run before load, because load reads only the static fields.
__init0();
// These bindings give load a thread binding for *ns*, which in-ns changes, and they make this
// class's loader available while the namespace is set up.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.idxviewer__init").getClassLoader());
try{
load();
}finally{
// The thread bindings are popped in finally so that they are removed even if load throws.
Var.popThreadBindings();
}
}
}
