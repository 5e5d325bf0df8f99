/*
 * Loads the Clojure namespace jalviza.anomalies and registers three clojure.spec specs for anomaly
 * maps. The static initializer first fills every static field through __init0 with interned vars,
 * keywords, sets and quoted forms. It then pushes namespace and class-loader bindings and calls
 * load, which reads those fields. load switches into the namespace and runs its setup functions.
 * It then calls def-impl three times: ::category as a closed set of nine keywords, ::message as
 * string?, and ::anomaly as a keys map spec that requires ::category and allows ::message.
 */
package jalviza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class anomalies__init {
/**
 * Var for clojure.core/in-ns; load invokes its root function so that jalviza.anomalies is the
 * current namespace before any spec is registered.
 */
public static Var inNsVar = null;
public static AFn anomaliesNsSymbol = null;
public static AFn clojureCoreNsSymbol = null;
public static Var defImplVar = null;
public static Keyword categoryKeyword = null;
/**
 * The two category sets are built separately but hold the same nine keywords. def-impl receives
 * the first as the quoted form and the second as the working spec. A Clojure set used as a
 * predicate returns the member for one of its keywords and nil for anything else: applied to
 * ::busy it returns ::busy, and applied to :busy it returns nil.
 */
public static AFn categoryValuesSet = null;
public static AFn categoryValuesSpecSet = null;
public static Keyword messageKeyword = null;
public static AFn stringPredSymbol = null;
public static Var stringPredVar = null;
public static Keyword anomalyKeyword = null;
/**
 * The list (clojure.spec.alpha/keys :req [::category] :opt [::message]) is given to def-impl only
 * as the form that describes ::anomaly; the spec object itself comes from map-spec-impl.
 */
public static Object anomalyKeysForm = null;
public static Var mapSpecImplVar = null;
public static Keyword reqUnKeyword = null;
public static Keyword optUnKeyword = null;
public static Keyword gfnKeyword = null;
public static Keyword predExprsKeyword = null;
public static Keyword keysPredKeyword = null;
public static Keyword optKeysKeyword = null;
/**
 * The :opt-keys, :req-specs, :req, :req-keys, :opt-specs and :opt entries each get their own
 * one-element vector, built separately in __init0, holding either ::message or ::category.
 */
public static AFn messageTupleOptKeys = null;
public static Keyword reqSpecsKeyword = null;
public static AFn categoryTupleReqSpecs = null;
public static Keyword reqKeyword = null;
public static AFn categoryTupleReq = null;
public static Keyword reqKeysKeyword = null;
public static AFn categoryTupleReqKeys = null;
public static Keyword optSpecsKeyword = null;
public static AFn messageTupleOptSpecs = null;
public static Keyword predFormsKeyword = null;
/**
 * Holds the quoted forms (fn [%] (map? %)) and (fn [%] (contains? % ::category)), passed as
 * :pred-forms in the same order as the two pred-exprs functions.
 */
public static AFn predFormsTuple = null;
public static Keyword optKeyword = null;
public static AFn messageTupleOpt = null;
static {
	__init0();
	// Pushes thread bindings for the current namespace and this class's loader; the finally block
	// pops them, so an exception from load still leaves the binding stack balanced.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("jalviza.anomalies__init").getClassLoader());
	try {
		load();
		}
	finally {
		Var.popThreadBindings();
		}
	}

public static void load() {
	((IFn)(inNsVar.getRawRoot())).invoke(anomaliesNsSymbol);
	new anomalies$loading__6737__auto____8365().invoke();
	// Symbols compare by namespace and name, and these two differ, so the transaction below runs
	// on every load.
	if(!anomaliesNsSymbol.equals(clojureCoreNsSymbol))
		try {
			// Runs the function inside a Clojure STM transaction; runInTransaction declares
			// Exception, and sneakyThrow rethrows it unwrapped so load needs no throws clause.
			LockingTransaction.runInTransaction(new anomalies$fn__8367());
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	((IFn)(defImplVar.getRawRoot())).invoke(categoryKeyword, categoryValuesSet, categoryValuesSpecSet);
	((IFn)(defImplVar.getRawRoot())).invoke(messageKeyword, stringPredSymbol, stringPredVar.getRawRoot());
	((IFn)(defImplVar.getRawRoot())).invoke(anomalyKeyword, anomalyKeysForm, ((IFn)(mapSpecImplVar.getRawRoot())).invoke(RT.mapUniqueKeys(new Object[]{reqUnKeyword, null, optUnKeyword, null, gfnKeyword, null, predExprsKeyword, Tuple.create(new anomalies$fn__8370(), new anomalies$fn__8372()), keysPredKeyword, new anomalies$fn__8374(), optKeysKeyword, messageTupleOptKeys, reqSpecsKeyword, categoryTupleReqSpecs, reqKeyword, categoryTupleReq, reqKeysKeyword, categoryTupleReqKeys, optSpecsKeyword, messageTupleOptSpecs, predFormsKeyword, predFormsTuple, optKeyword, messageTupleOpt})));
	}
public static void __init0() {
	// Resolves each var once by namespace and name; load calls getRawRoot at call time, so it uses
	// whatever root each var holds at that moment.
	inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	anomaliesNsSymbol = ((AFn)(Symbol.intern(null, "jalviza.anomalies")));
	clojureCoreNsSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
	defImplVar = ((Var)(RT.var("clojure.spec.alpha", "def-impl")));
	categoryKeyword = ((Keyword)(RT.keyword("jalviza.anomalies", "category")));
	categoryValuesSet = ((AFn)(PersistentHashSet.create(new Object[]{RT.keyword("jalviza.anomalies", "unavailable"), RT.keyword("jalviza.anomalies", "unsupported"), RT.keyword("jalviza.anomalies", "interrupted"), RT.keyword("jalviza.anomalies", "conflict"), RT.keyword("jalviza.anomalies", "incorrect"), RT.keyword("jalviza.anomalies", "not-found"), RT.keyword("jalviza.anomalies", "busy"), RT.keyword("jalviza.anomalies", "forbidden"), RT.keyword("jalviza.anomalies", "fault")})));
	categoryValuesSpecSet = ((AFn)(PersistentHashSet.create(new Object[]{RT.keyword("jalviza.anomalies", "unavailable"), RT.keyword("jalviza.anomalies", "unsupported"), RT.keyword("jalviza.anomalies", "interrupted"), RT.keyword("jalviza.anomalies", "conflict"), RT.keyword("jalviza.anomalies", "incorrect"), RT.keyword("jalviza.anomalies", "not-found"), RT.keyword("jalviza.anomalies", "busy"), RT.keyword("jalviza.anomalies", "forbidden"), RT.keyword("jalviza.anomalies", "fault")})));
	messageKeyword = ((Keyword)(RT.keyword("jalviza.anomalies", "message")));
	stringPredSymbol = ((AFn)(Symbol.intern("clojure.core", "string?")));
	stringPredVar = ((Var)(RT.var("clojure.core", "string?")));
	anomalyKeyword = ((Keyword)(RT.keyword("jalviza.anomalies", "anomaly")));
	anomalyKeysForm = PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req"), Tuple.create(RT.keyword("jalviza.anomalies", "category")), RT.keyword(null, "opt"), Tuple.create(RT.keyword("jalviza.anomalies", "message"))}));
	mapSpecImplVar = ((Var)(RT.var("clojure.spec.alpha", "map-spec-impl")));
	reqUnKeyword = ((Keyword)(RT.keyword(null, "req-un")));
	optUnKeyword = ((Keyword)(RT.keyword(null, "opt-un")));
	gfnKeyword = ((Keyword)(RT.keyword(null, "gfn")));
	predExprsKeyword = ((Keyword)(RT.keyword(null, "pred-exprs")));
	keysPredKeyword = ((Keyword)(RT.keyword(null, "keys-pred")));
	optKeysKeyword = ((Keyword)(RT.keyword(null, "opt-keys")));
	messageTupleOptKeys = ((AFn)(Tuple.create(RT.keyword("jalviza.anomalies", "message"))));
	reqSpecsKeyword = ((Keyword)(RT.keyword(null, "req-specs")));
	categoryTupleReqSpecs = ((AFn)(Tuple.create(RT.keyword("jalviza.anomalies", "category"))));
	reqKeyword = ((Keyword)(RT.keyword(null, "req")));
	categoryTupleReq = ((AFn)(Tuple.create(RT.keyword("jalviza.anomalies", "category"))));
	reqKeysKeyword = ((Keyword)(RT.keyword(null, "req-keys")));
	categoryTupleReqKeys = ((AFn)(Tuple.create(RT.keyword("jalviza.anomalies", "category"))));
	optSpecsKeyword = ((Keyword)(RT.keyword(null, "opt-specs")));
	messageTupleOptSpecs = ((AFn)(Tuple.create(RT.keyword("jalviza.anomalies", "message"))));
	predFormsKeyword = ((Keyword)(RT.keyword(null, "pred-forms")));
	predFormsTuple = ((AFn)(Tuple.create(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.core", "fn"), Tuple.create(Symbol.intern(null, "%")), PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.core", "map?"), Symbol.intern(null, "%")}))})), PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.core", "fn"), Tuple.create(Symbol.intern(null, "%")), PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.core", "contains?"), Symbol.intern(null, "%"), RT.keyword("jalviza.anomalies", "category")}))})))));
	optKeyword = ((Keyword)(RT.keyword(null, "opt")));
	messageTupleOpt = ((AFn)(Tuple.create(RT.keyword("jalviza.anomalies", "message"))));
	}
}
