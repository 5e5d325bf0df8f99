/*
 * Loads the Clojure namespace torvania.console by interning its seventeen vars, attaching metadata
 * to each and binding each root. The static initializer runs __init0 first, which resolves every
 * var and builds its metadata map from arglists, source column and, for two vars, :private or
 * :tag. Then, with namespace and class-loader bindings pushed, it calls load. load enters the
 * namespace, runs its setup functions and binds roots one var after another, so a var bound later
 * is still unbound while earlier steps run. The roots are function objects, except for a version
 * string and a nil for server.
 */
package torvania;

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
 * Static fields come in pairs, a Var and the metadata map that load attaches to it; both stay null
 * until __init0 assigns them.
 */
public class console__init {
public static Var inNsVar = null;
public static AFn torvaniaConsoleNsSymbol = null;
public static AFn clojureCoreNsSymbol = null;
public static Var requiredTorvaniaVersionVar = null;
public static AFn requiredTorvaniaVersionMeta = null;
public static Var setStorageMapVar = null;
public static AFn setStorageMapMeta = null;
public static Var dbNameWithSlashVar = null;
public static AFn dbNameWithSlashMeta = null;
public static Var dbUriVar = null;
public static AFn dbUriMeta = null;
public static Var connVar = null;
public static AFn connMeta = null;
public static Var dbVar = null;
public static AFn dbMeta = null;
public static Var catalogVar = null;
public static AFn catalogMeta = null;
public static Var noHistoryVar = null;
public static AFn noHistoryMeta = null;
public static Var schemaVar = null;
public static AFn schemaMeta = null;
public static Var removeUnsupportedStoragesVar = null;
public static AFn removeUnsupportedStoragesMeta = null;
public static Var serverVar = null;
public static AFn serverMeta = null;
public static Var startVar = null;
public static AFn startMeta = null;
public static Var restartVar = null;
public static AFn restartMeta = null;
public static Var getResourceLocationVar = null;
public static AFn getResourceLocationMeta = null;
public static Var compareVersionsVar = null;
public static AFn compareVersionsMeta = null;
public static Var checkTorvaniaVersionVar = null;
public static AFn checkTorvaniaVersionMeta = null;
public static Var mainVar = null;
public static AFn mainMeta = null;
static {
	__init0();
	// Pushes namespace and loader bindings only for the duration of load; popping them in finally
	// keeps the thread's binding stack balanced even when load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console__init").getClassLoader());
	try {
		load();
		}
	finally {
		Var.popThreadBindings();
		}
	}

public static void load() {
	((IFn)(inNsVar.getRawRoot())).invoke(torvaniaConsoleNsSymbol);
	new console$loading__6737__auto____271().invoke();
	// The two symbols differ, so the transaction below runs on each load; sneakyThrow passes any
	// exception from it on without wrapping it.
	if(!torvaniaConsoleNsSymbol.equals(clojureCoreNsSymbol))
		try {
			LockingTransaction.runInTransaction(new console$fn__8709());
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	// Every var below follows the same pattern: set metadata, then bind the root. A null
	// metadata field means __init0 did not run.
	requiredTorvaniaVersionVar.setMeta((IPersistentMap)(requiredTorvaniaVersionMeta));
	// The root is a plain string literal, not a function, and it is bound before the next step
	// runs, so that step can already read it.
	requiredTorvaniaVersionVar.bindRoot("0.9.6045");
	// Runs between the first and second root bindings, so any code it reaches that reads
	// set-storage-map or a later var finds it still unbound.
	new console$fn__8711().invoke();
	setStorageMapVar.setMeta((IPersistentMap)(setStorageMapMeta));
	setStorageMapVar.bindRoot(new console$set_storage_map());
	dbNameWithSlashVar.setMeta((IPersistentMap)(dbNameWithSlashMeta));
	dbNameWithSlashVar.bindRoot(new console$db_name_with_slash());
	dbUriVar.setMeta((IPersistentMap)(dbUriMeta));
	dbUriVar.bindRoot(new console$db_uri());
	connVar.setMeta((IPersistentMap)(connMeta));
	connVar.bindRoot(new console$conn());
	dbVar.setMeta((IPersistentMap)(dbMeta));
	dbVar.bindRoot(new console$db());
	catalogVar.setMeta((IPersistentMap)(catalogMeta));
	catalogVar.bindRoot(new console$catalog());
	noHistoryVar.setMeta((IPersistentMap)(noHistoryMeta));
	noHistoryVar.bindRoot(new console$no_history());
	schemaVar.setMeta((IPersistentMap)(schemaMeta));
	schemaVar.bindRoot(new console$schema());
	removeUnsupportedStoragesVar.setMeta((IPersistentMap)(removeUnsupportedStoragesMeta));
	removeUnsupportedStoragesVar.bindRoot(new console$remove_unsupported_storages());
	serverVar.setMeta((IPersistentMap)(serverMeta));
	// server starts with a nil root; its :tag metadata names the Jetty Server class, which Clojure
	// uses as a type hint where the var is referenced.
	serverVar.bindRoot(null);
	startVar.setMeta((IPersistentMap)(startMeta));
	startVar.bindRoot(new console$start());
	restartVar.setMeta((IPersistentMap)(restartMeta));
	restartVar.bindRoot(new console$restart());
	getResourceLocationVar.setMeta((IPersistentMap)(getResourceLocationMeta));
	getResourceLocationVar.bindRoot(new console$get_resource_location());
	compareVersionsVar.setMeta((IPersistentMap)(compareVersionsMeta));
	compareVersionsVar.bindRoot(new console$compare_versions());
	checkTorvaniaVersionVar.setMeta((IPersistentMap)(checkTorvaniaVersionMeta));
	checkTorvaniaVersionVar.bindRoot(new console$check_torvania_version());
	mainVar.setMeta((IPersistentMap)(mainMeta));
	// The var named -main takes any number of arguments, as its arglist [& args] shows; it is
	// bound last, so it is unbound during every earlier step of load.
	mainVar.bindRoot(new console$_main());
	}
public static void __init0() {
	inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	torvaniaConsoleNsSymbol = ((AFn)(Symbol.intern(null, "torvania.console")));
	clojureCoreNsSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
	requiredTorvaniaVersionVar = ((Var)(RT.var("torvania.console", "required-torvania-version")));
	// RT.map builds each metadata map from alternating keys and values. Every var here gets
	// :column 1, and every var except required-torvania-version and server also gets :arglists.
	requiredTorvaniaVersionMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "column"), 1})));
	setStorageMapVar = ((Var)(RT.var("torvania.console", "set-storage-map")));
	// Arglists are stored as a list with one vector of parameter symbols per arity; each var in
	// this namespace records exactly one arity.
	setStorageMapMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "alias-uri-map"))})), RT.keyword(null, "column"), 1})));
	dbNameWithSlashVar = ((Var)(RT.var("torvania.console", "db-name-with-slash")));
	// The :private true entry keeps db-name-with-slash out of what other namespaces get when they
	// refer to this one; its single arity takes uri, qidx and dbname.
	dbNameWithSlashMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "uri"), Symbol.intern(null, "qidx"), Symbol.intern(null, "dbname"))})), RT.keyword(null, "column"), 1})));
	dbUriVar = ((Var)(RT.var("torvania.console", "db-uri")));
	dbUriMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "storage"), Symbol.intern(null, "dbname"))})), RT.keyword(null, "column"), 1})));
	connVar = ((Var)(RT.var("torvania.console", "conn")));
	connMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "storage"), Symbol.intern(null, "dbname"))})), RT.keyword(null, "column"), 1})));
	dbVar = ((Var)(RT.var("torvania.console", "db")));
	dbMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "storage"), Symbol.intern(null, "dbname"))})), RT.keyword(null, "column"), 1})));
	catalogVar = ((Var)(RT.var("torvania.console", "catalog")));
	catalogMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "storage"))})), RT.keyword(null, "column"), 1})));
	noHistoryVar = ((Var)(RT.var("torvania.console", "no-history")));
	noHistoryMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"))})), RT.keyword(null, "column"), 1})));
	schemaVar = ((Var)(RT.var("torvania.console", "schema")));
	schemaMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"))})), RT.keyword(null, "column"), 1})));
	removeUnsupportedStoragesVar = ((Var)(RT.var("torvania.console", "remove-unsupported-storages")));
	removeUnsupportedStoragesMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "storage-map"))})), RT.keyword(null, "column"), 1})));
	serverVar = ((Var)(RT.var("torvania.console", "server")));
	// RT.classForName loads the Jetty Server class while __init0 runs, so that class must be on
	// the classpath; otherwise the lookup throws and this class's static initializer fails before
	// load runs.
	serverMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "tag"), RT.classForName("org.eclipse.jetty.server.Server"), RT.keyword(null, "column"), 1})));
	startVar = ((Var)(RT.var("torvania.console", "start")));
	startMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "port"), Symbol.intern(null, "storage-map"), Symbol.intern(null, "descriptor"), Symbol.intern(null, "resource-base"))})), RT.keyword(null, "column"), 1})));
	restartVar = ((Var)(RT.var("torvania.console", "restart")));
	restartMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "port"), Symbol.intern(null, "storage-map"))})), RT.keyword(null, "column"), 1})));
	getResourceLocationVar = ((Var)(RT.var("torvania.console", "get-resource-location")));
	getResourceLocationMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "res"))})), RT.keyword(null, "column"), 1})));
	compareVersionsVar = ((Var)(RT.var("torvania.console", "compare-versions")));
	compareVersionsMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "detected-version"), Symbol.intern(null, "required-version"))})), RT.keyword(null, "column"), 1})));
	checkTorvaniaVersionVar = ((Var)(RT.var("torvania.console", "check-torvania-version")));
	// An empty vector as the only arglist records that check-torvania-version takes no arguments.
	checkTorvaniaVersionMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "column"), 1})));
	mainVar = ((Var)(RT.var("torvania.console", "-main")));
	mainMeta = ((AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "column"), 1})));
	}
}
