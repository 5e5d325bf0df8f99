/*
 * Loads a Clojure namespace that defines a five-method protocol on a Java interface and binds two
 * vars: a help string and a zero-argument create function. The static initializer first runs
 * __init0, which fills every static field with the vars, symbols, keywords and metadata maps that
 * load reads. It then calls load under a thread-local binding of the namespace and class loader,
 * and pops that binding afterwards. Inside load, the namespace switch comes first, then the
 * loading step, the protocol registration and method reset, and finally the two plain vars.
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
 * Loads the torvania.console.dbtime namespace as a side effect of class initialization, which the
 * JVM runs once per class loader.
 */
public class dbtime__init {

/**
 * Order matters: in-ns comes first so that every var interned afterwards, including the protocol
 * method vars, lands in torvania.console.dbtime and not in the caller's namespace.
 */
public static void load(){
	((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
	// Runs the namespace's loading step before any definition, so whatever it prepares is in place
	// when the protocol is built below.
	new dbtime$loading__6737__auto____9678().invoke();
	// nsSymbol is fixed to torvania.console.dbtime in __init0, so this test always passes and the
	// transaction below always runs.
	if (!nsSymbol.equals(clojureCoreSymbol)) {
		try {
			// Runs the body inside an STM transaction, so any refs it changes commit together or
			// not at all.
			LockingTransaction.runInTransaction(new dbtime$fn__9680());
		} catch (Exception e) {
			// sneakyThrow rethrows the original exception without wrapping it, so callers see its
			// real type even though load declares no checked exceptions.
			throw Util.sneakyThrow(e);
		}
	}
	// Runs before alter-meta! and alter-var-root below, both of which act on dbTimeVar, so its
	// effects come before the protocol map is merged.
	new dbtime$fn__9692().invoke();
	((IFn)(alterMetaVar.getRawRoot())).invoke(dbTimeVar, assocVar.getRawRoot(), docKeyword, null);
	// assert-same-protocol compares the five signature names with vars already in the namespace
	// and warns when a name currently belongs to a different protocol; it does not stop loading.
	assertSameProtocolVar.invoke(dbTimeVar, protocolSigs);
	// registers the DbTime protocol: its signatures, method map and method builders
	((IFn)(alterVarRootVar.getRawRoot())).invoke(dbTimeVar, mergeVar.getRawRoot(), ((IFn)(assocVar.getRawRoot())).invoke(protocolOpts, sigsKeyword, sigsMap, varKeyword, dbTimeVar, methodMapKeyword, methodKeyMap, methodBuildersKeyword, RT.map(new Object[] {((IFn)(internVar.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMetaVar.getRawRoot())).invoke(setDbSymbol, ((IFn)(mergeVar.getRawRoot())).invoke(setDbMethodMap, RT.mapUniqueKeys(new Object[] {protocolKeyword, dbTimeVar})))), new dbtime$fn__9695(), ((IFn)(internVar.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMetaVar.getRawRoot())).invoke(componentSymbol, ((IFn)(mergeVar.getRawRoot())).invoke(componentMethodMap, RT.mapUniqueKeys(new Object[] {protocolKeyword, dbTimeVar})))), new dbtime$fn__9708(), ((IFn)(internVar.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMetaVar.getRawRoot())).invoke(getValSymbol, ((IFn)(mergeVar.getRawRoot())).invoke(getValMethodMap, RT.mapUniqueKeys(new Object[] {protocolKeyword, dbTimeVar})))), new dbtime$fn__9719(), ((IFn)(internVar.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMetaVar.getRawRoot())).invoke(setValChangeFnSymbol, ((IFn)(mergeVar.getRawRoot())).invoke(setValChangeFnMethodMap, RT.mapUniqueKeys(new Object[] {protocolKeyword, dbTimeVar})))), new dbtime$fn__9730(), ((IFn)(internVar.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMetaVar.getRawRoot())).invoke(setValSymbol, ((IFn)(mergeVar.getRawRoot())).invoke(setValMethodMap, RT.mapUniqueKeys(new Object[] {protocolKeyword, dbTimeVar})))), new dbtime$fn__9743()})));
	((IFn)(resetMethodsVar.getRawRoot())).invoke(dbTimeVar.getRawRoot());
	// setMeta replaces the var's whole metadata map, so only :column is left on text-desc.
	textDescVar.setMeta((IPersistentMap)textDescMeta);
	// Binds text-desc to a fixed help string that contains an HTML line break.
	textDescVar.bindRoot("Specify a time as a `t` value or a transaction entity id,<br>or press the calendar button to pick a time.");
	// The metadata gives create an empty argument vector, so it is documented as taking no
	// arguments.
	createVar.setMeta((IPersistentMap)createMeta);
	// create is bound last, after the protocol exists, so any code that calls it can already use
	// the DbTime methods.
	createVar.bindRoot(new dbtime$create());
 }

/**
 * Builds every constant that load uses. RT.var interns the namespace and var when they are
 * missing, so these lookups succeed before the namespace has been defined.
 */
public static void __init0(){
	 inNsVar = RT.var("clojure.core", "in-ns");
	 nsSymbol = (AFn)Symbol.intern(null, "torvania.console.dbtime");
	 clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
	 // classForName throws if the interface class cannot be found, so the DbTime interface must be
	 // loadable before this namespace initializes.
	 dbTimeClass = RT.classForName("torvania.console.dbtime.DbTime");
	 alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
	 // The protocol var is created empty here and receives its map only through the merge in load.
	 dbTimeVar = (Var)RT.var("torvania.console.dbtime", "DbTime");
	 assocVar = (Var)RT.var("clojure.core", "assoc");
	 docKeyword = (Keyword)RT.keyword(null, "doc");
	 assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
	 // Holds one symbol per method, each carrying :arglists metadata; the leading _ parameter is
	 // the protocol instance, so set-db, set-val and set-val-change-fn take one extra argument and
	 // component and get-val take none.
	 protocolSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[] {((IObj)Symbol.intern(null, "component")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))}))})), ((IObj)Symbol.intern(null, "set-db")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"))}))})), ((IObj)Symbol.intern(null, "set-val")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val"))}))})), ((IObj)Symbol.intern(null, "set-val-change-fn")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val-fn"))}))})), ((IObj)Symbol.intern(null, "get-val")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))}))}))}));
	 alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
	 mergeVar = (Var)RT.var("clojure.core", "merge");
	 // :on names the interface and :on-interface holds its class, so objects that implement the
	 // interface are dispatched to it directly.
	 protocolOpts = (AFn)RT.map(new Object[] {RT.keyword(null, "on"), Symbol.intern(null, "torvania.console.dbtime.DbTime"), RT.keyword(null, "on-interface"), RT.classForName("torvania.console.dbtime.DbTime")});
	 sigsKeyword = (Keyword)RT.keyword(null, "sigs");
	 // Keys each method keyword to its :name symbol, :arglists and a nil :doc; these are the same
	 // five signatures that protocolSigs holds.
	 sigsMap = (AFn)RT.map(new Object[] {RT.keyword(null, "component"), RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "component")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "doc"), null}), RT.keyword(null, "set-db"), RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "set-db")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"))})), RT.keyword(null, "doc"), null}), RT.keyword(null, "set-val"), RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "set-val")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val"))})), RT.keyword(null, "doc"), null}), RT.keyword(null, "set-val-change-fn"), RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "set-val-change-fn")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val-fn"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val-fn"))})), RT.keyword(null, "doc"), null}), RT.keyword(null, "get-val"), RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "get-val")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "doc"), null})});
	 varKeyword = (Keyword)RT.keyword(null, "var");
	 methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
	 // Maps every method keyword to itself, because no method is renamed on the interface.
	 methodKeyMap = (AFn)RT.map(new Object[] {RT.keyword(null, "set-val-change-fn"), RT.keyword(null, "set-val-change-fn"), RT.keyword(null, "get-val"), RT.keyword(null, "get-val"), RT.keyword(null, "component"), RT.keyword(null, "component"), RT.keyword(null, "set-val"), RT.keyword(null, "set-val"), RT.keyword(null, "set-db"), RT.keyword(null, "set-db")});
	 methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
	 internVar = (Var)RT.var("clojure.core", "intern");
	 // nsVar.get() returns the current thread binding of *ns*; after in-ns this is
	 // torvania.console.dbtime, so intern places the method vars there.
	 nsVar = (Var)RT.var("clojure.core", "*ns*");
	 withMetaVar = (Var)RT.var("clojure.core", "with-meta");
	 // Each method has a symbol with arglists plus a method map of the same shape; load merges the
	 // map with {:protocol DbTime} and puts it on the interned var as metadata.
	 setDbSymbol = (AFn)((IObj)Symbol.intern(null, "set-db")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"))}))}));
	 setDbMethodMap = (AFn)RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "set-db")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "db"))})), RT.keyword(null, "doc"), null});
	 protocolKeyword = (Keyword)RT.keyword(null, "protocol");
	 componentSymbol = (AFn)((IObj)Symbol.intern(null, "component")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))}))}));
	 componentMethodMap = (AFn)RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "component")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "doc"), null});
	 getValSymbol = (AFn)((IObj)Symbol.intern(null, "get-val")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))}))}));
	 getValMethodMap = (AFn)RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "get-val")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "doc"), null});
	 setValChangeFnSymbol = (AFn)((IObj)Symbol.intern(null, "set-val-change-fn")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val-fn"))}))}));
	 setValChangeFnMethodMap = (AFn)RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "set-val-change-fn")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val-fn"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val-fn"))})), RT.keyword(null, "doc"), null});
	 setValSymbol = (AFn)((IObj)Symbol.intern(null, "set-val")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val"))}))}));
	 setValMethodMap = (AFn)RT.map(new Object[] {RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "set-val")).withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "val"))})), RT.keyword(null, "doc"), null});
	 // -reset-methods rebuilds each method var's dispatch function from :method-builders, so calls
	 // go through the newly registered protocol.
	 resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
	 dbTimeSymbol = (AFn)Symbol.intern(null, "DbTime");
	 textDescVar = (Var)RT.var("torvania.console.dbtime", "text-desc");
	 // :column 1 records where text-desc starts in its source line.
	 textDescMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "column"), Integer.valueOf(1)});
	 createVar = (Var)RT.var("torvania.console.dbtime", "create");
	 // The single empty tuple declares one arity with zero parameters for create.
	 createMeta = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})), RT.keyword(null, "column"), Integer.valueOf(1)});
 }
static {
	// Must run before load, because load dereferences these fields and would hit nulls otherwise.
	__init0();
	// Pushes thread-local bindings for *ns* and the class loader, so the in-ns call in load
	// changes only this thread's binding.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.dbtime__init").getClassLoader());
	try
	{
		// Any exception from load propagates out of class initialization, and the JVM then marks
		// the class as failed to initialize.
		load();
	} finally {
		// Runs even if load throws, which undoes the push above and restores the caller's *ns* and
		// class loader.
		Var.popThreadBindings();
	}
 }

public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * Holds the interface class looked up in __init0; load does not read it.
 */
public static Object dbTimeClass;
public static Var alterMetaVar;
/**
 * The protocol var; its root becomes the protocol map built in load.
 */
public static Var dbTimeVar;
public static Var assocVar;
public static Keyword docKeyword;
public static Var assertSameProtocolVar;
/**
 * Passed to assert-same-protocol, which needs a sequence of symbols rather than a map.
 */
public static ISeq protocolSigs;
public static Var alterVarRootVar;
public static Var mergeVar;
/**
 * Base map that the :sigs, :var, :method-map and :method-builders entries are added to before it
 * is merged into the protocol var.
 */
public static AFn protocolOpts;
public static Keyword sigsKeyword;
public static AFn sigsMap;
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
public static AFn methodKeyMap;
public static Keyword methodBuildersKeyword;
public static Var internVar;
/**
 * Read with get() instead of getRawRoot() so that the thread binding pushed by the static block is
 * seen.
 */
public static Var nsVar;
public static Var withMetaVar;
public static AFn setDbSymbol;
public static AFn setDbMethodMap;
public static Keyword protocolKeyword;
public static AFn componentSymbol;
public static AFn componentMethodMap;
public static AFn getValSymbol;
public static AFn getValMethodMap;
public static AFn setValChangeFnSymbol;
public static AFn setValChangeFnMethodMap;
public static AFn setValSymbol;
public static AFn setValMethodMap;
/**
 * Invoked once, after the protocol map has been merged into the root of dbTimeVar.
 */
public static Var resetMethodsVar;
public static AFn dbTimeSymbol;
/**
 * Bound in load to the help string, after its metadata has been set.
 */
public static Var textDescVar;
public static AFn textDescMeta;
/**
 * Bound in load to the zero-argument create function.
 */
public static Var createVar;
public static AFn createMeta;
}
