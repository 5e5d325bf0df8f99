/*
 * Builds the torvania.console.txmodel namespace during class initialization: the first static
 * block fills the const__ fields with vars, keywords, symbols and literal maps, and the last
 * pushes namespace and loader bindings, runs load() and pops them again. load() switches *ns*,
 * rebuilds the Node protocol from the signature and builder constants and resets its method
 * caches. It then gives five vars their metadata and root values, with levels reusing the function
 * just bound to truncate-week. The static fields are the only shared state; load() only reads them
 * and needs all of them set first.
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
import java.util.Calendar;

/**
 * Loader for the torvania.console.txmodel namespace. Initializing the class fills the constants,
 * then runs load(). load() defines the Node protocol and binds truncate-week, levels, tx-data,
 * node and create, in that order.
 */
public class txmodel__init {

    /**
     * Every field is public static, assigned once by __init0 and otherwise only read. Var fields
     * are dereferenced through getRawRoot or get when load() uses them, so they yield the value
     * current at that moment, not at assignment.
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
    /**
     * Holds the ten method-name symbols passed to assert-same-protocol.
     */
    public static ISeq const__10;
    public static Var const__11;
    public static Var const__12;
    /**
     * Holds the first map in the protocol merge, supplying the :on and :on-interface entries.
     */
    public static AFn const__16;
    public static Keyword const__17;
    public static AFn const__18;
    public static Keyword const__19;
    public static Keyword const__20;
    public static Keyword const__23;
    /**
     * Holds the method map, which pairs each method keyword with itself.
     */
    public static AFn const__31;
    public static Keyword const__32;
    public static Var const__33;
    public static Var const__34;
    public static Var const__35;
    public static AFn const__36;
    public static AFn const__37;
    public static Keyword const__38;
    public static AFn const__39;
    public static AFn const__40;
    public static AFn const__41;
    public static AFn const__42;
    public static AFn const__43;
    public static AFn const__44;
    public static AFn const__45;
    public static AFn const__46;
    public static AFn const__47;
    public static AFn const__48;
    public static AFn const__49;
    public static AFn const__50;
    public static AFn const__51;
    public static AFn const__52;
    public static AFn const__53;
    /**
     * Holds Week's :step value as a boxed Long.
     */
    public static AFn const__54;
    public static AFn const__55;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__64;
    public static Var const__65;
    public static AFn const__66;
    public static Keyword const__67;
    public static Keyword const__68;
    public static Keyword const__69;
    public static Object const__70;
    public static Keyword const__71;
    /**
     * Holds the :step value shared by the Day, Hour, Minute and Second maps.
     */
    public static Object const__72;
    public static Var const__73;
    public static AFn const__75;
    public static Var const__76;
    public static AFn const__78;
    public static Var const__79;
    public static AFn const__81;

    static {
        // Sits textually before the block that calls load(), and static blocks run in order, so
        // every constant is assigned before load() reads one.
        __init0();
    }

    /**
     * Steps depend on their order. in-ns must come first because each protocol builder interns its
     * method var into whatever *ns* holds, and const__34.get() reads that thread value.
     * alter-meta! then stores :doc nil on the Node var, and assert-same-protocol receives the Node
     * var with the ten symbols of const__10. alter-var-root merges the description into the var's
     * root, and -reset-methods is then handed that new root so dispatch starts from the rebuilt
     * method map.
     */
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Runs the namespace's loading function right after the switch, so anything it defines or
        // refers lands in torvania.console.txmodel.
        new txmodel$loading__6737__auto____9290().invoke();
        // Both operands are fixed symbols, torvania.console.txmodel and clojure.core, so they never
        // match and the transaction below always runs.
        if (!const__1.equals(const__2)) {
            // runInTransaction takes fn__9292 as a Callable and runs it inside a ref transaction,
            // joining the thread's current one if there is one. Transactions may be retried, so
            // that body can run more than once.
            try {
                LockingTransaction.runInTransaction(new txmodel$fn__9292());
            } catch (Exception e) {
                // sneakyThrow rethrows the original exception unwrapped, so load() needs no throws
                // clause and the caller sees the real failure type.
                throw Util.sneakyThrow(e);
            }
        }
        // Var.set changes only this thread's binding, never the root, and throws
        // IllegalStateException when the var has no thread binding. The value lasts only as long
        // as that binding does.
        const__3.set(Boolean.TRUE);
        // Runs with reflection warnings on for this thread and before anything reads the Node var,
        // which the following calls then alter in place.
        new txmodel$fn__9314().invoke();
        ((IFn)const__5.getRawRoot()).invoke(const__6,const__7.getRawRoot(),const__8,null);
        const__9.invoke(const__6,const__10);
        // merge the protocol description (sigs, var, method builders) into the Node protocol var
        ((IFn)const__11.getRawRoot()).invoke(const__6,const__12.getRawRoot(),((IFn)(const__7.getRawRoot())).invoke(const__16,
                                                                                                                    const__17,
                                                                                                                    const__18,
                                                                                                                    const__19,
                                                                                                                    const__6,
                                                                                                                    const__20,
                                                                                                                    const__31,
                                                                                                                    const__32,
                                                                                                                    RT.map(((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__36,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__37,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9317(),
                                                                                                                           ((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__39,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__40,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9330(),
                                                                                                                           ((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__41,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__42,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9343(),
                                                                                                                           ((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__43,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__44,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9354(),
                                                                                                                           ((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__45,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__46,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9365(),
                                                                                                                           ((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__47,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__48,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9376(),
                                                                                                                           ((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__49,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__50,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9387(),
                                                                                                                           ((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__51,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__52,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9398(),
                                                                                                                           ((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__53,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__54,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9409(),
                                                                                                                           ((IFn)(const__33.getRawRoot())).invoke(const__34.get(),
                                                                                                                                                                  ((IFn)(const__35.getRawRoot())).invoke(const__55,
                                                                                                                                                                                                         ((IFn)(const__12.getRawRoot())).invoke(const__56,
                                                                                                                                                                                                                                                RT.mapUniqueKeys(const__38,
                                                                                                                                                                                                                                                                 const__6)))),
                                                                                                                           new txmodel$fn__9420())));
        ((IFn)const__57.getRawRoot()).invoke(const__6.getRawRoot());
        // Runs only after the protocol is rebuilt and its caches reset. setMeta comes before
        // bindRoot so the var carries arglists [d], with d tagged Date, and :column 1 by the time
        // it holds a function. The tag lets calls on a Date argument avoid reflection.
        const__59.setMeta((IPersistentMap) const__64);
        // Must precede the levels binding. The Week entry reads this var with getRawRoot, which on
        // an unbound var returns an Unbound placeholder instead of the function.
        const__59.bindRoot(new txmodel$truncate_week());
        // levels gets only :column metadata, with no arglists, since it holds a data value rather
        // than a function.
        const__65.setMeta((IPersistentMap)const__66);
        // Builds a five-entry vector ordered from coarsest to finest unit. Each map carries :unit
        // (a name string), :truncate, :stepper, :step (7 for Week, 1 for the rest) and
        // :child-slice, the Calendar field of the next finer unit: Week→DATE (5), Day→HOUR (10),
        // Hour→MINUTE (12), Minute→SECOND (13). Second gets nil because nothing lies below it.
        // Week's :truncate is the function truncate-week held at this moment, so rebinding that
        // root later leaves this entry on the old function. mapUniqueKeys skips the duplicate-key
        // check, so each map must name its five keys once.
        const__65.bindRoot(Tuple.create(RT.mapUniqueKeys(const__23,"Week",const__67,const__59.getRawRoot(),const__68,
                                                      new txmodel$fn__9446(),const__69,const__70,const__71,
                                                      Integer.valueOf(Calendar.DATE)),
                                     RT.mapUniqueKeys(const__23,"Day",const__67,new txmodel$fn__9448(),const__68,
                                                      new txmodel$fn__9450(),const__69,const__72,const__71,
                                                      Integer.valueOf(Calendar.HOUR)),
                                     RT.mapUniqueKeys(const__23,"Hour",const__67,new txmodel$fn__9452(),const__68,
                                                      new txmodel$fn__9454(),const__69,const__72,const__71,
                                                      Integer.valueOf(Calendar.MINUTE)),
                                     RT.mapUniqueKeys(const__23,"Minute",const__67,new txmodel$fn__9456(),const__68,
                                                      new txmodel$fn__9458(),const__69,const__72,const__71,
                                                      Integer.valueOf(Calendar.SECOND)),
                                     RT.mapUniqueKeys(const__23,"Second",const__67,new txmodel$fn__9460(),const__68,
                                                      new txmodel$fn__9462(),const__69,const__72,const__71,
                                                      null)));
        // tx-data receives arglists [log tx] and :column 1 before its function is attached.
        const__73.setMeta((IPersistentMap) const__75);
        const__73.bindRoot(new txmodel$tx_data());
        // node takes [db log date level], with only date tagged Date.
        const__76.setMeta((IPersistentMap) const__78);
        const__76.bindRoot(new txmodel$node());
        // create takes [db db-uri]. It is bound last, so all five vars hold roots only once load()
        // finishes.
        const__79.setMeta((IPersistentMap) const__81);
        const__79.bindRoot(new txmodel$create());
    }

    /**
     * Assigns each constant once and only looks up vars, keywords, symbols and one class or builds
     * literal maps and lists; it calls no function of this namespace. RT.var finds or creates both
     * the namespace and the var, leaving a new var unbound, so load() later binds the same Var
     * instance these fields hold.
     */
    public static void __init0() {
        // Fetched as a var so load() invokes whatever root in-ns has at call time.
        const__0 = (Var) RT.var("clojure.core","in-ns");
        // Target namespace symbol; load() passes it to in-ns and compares it with the next
        // constant.
        const__1 = (AFn)Symbol.intern(null,"torvania.console.txmodel");
        const__2 = (AFn)Symbol.intern(null,"clojure.core");
        // Read later only through set, which touches the thread binding.
        const__3 = (Var) RT.var("clojure.core","*warn-on-reflection*");
        // Loads the Node interface by name. If it cannot be found, the exception escapes the
        // static initializer and the class fails to initialize before load() runs.
        const__4 = RT.classForName("torvania.console.txmodel.Node");
        const__5 = (Var) RT.var("clojure.core","alter-meta!");
        // The protocol's own var. It may be created unbound here; load() alters its metadata and
        // then its root.
        const__6 = (Var) RT.var("torvania.console.txmodel","Node");
        const__7 = (Var) RT.var("clojure.core","assoc");
        const__8 = (Keyword) RT.keyword(null,"doc");
        // Invoked once in load() with the Node var and the symbol list below.
        const__9 = (Var) RT.var("clojure.core","assert-same-protocol");
        // Ten method symbols, each carrying its :arglists as metadata. tx and child take [_ idx];
        // the other eight take [_]. These are the same ten names keyed in the signature table and
        // the method map.
        const__10 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{
                ((IObj)Symbol.intern(null,"date")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                ((IObj)Symbol.intern(null,"parent")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                ((IObj)Symbol.intern(null,"unit")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                ((IObj)Symbol.intern(null,"hasChildren")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                ((IObj)Symbol.intern(null,"points")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                ((IObj)Symbol.intern(null,"level")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                ((IObj)Symbol.intern(null,"tx")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))}))})),
                ((IObj)Symbol.intern(null,"next")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                ((IObj)Symbol.intern(null,"prev")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                ((IObj)Symbol.intern(null,"child")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))}))}))}));
        // Used with merge so the existing protocol root is combined with, not replaced by, the new
        // description.
        const__11 = (Var) RT.var("clojure.core","alter-var-root");
        const__12 = (Var) RT.var("clojure.core","merge");
        // :on names the interface by symbol and :on-interface holds the Class itself; both refer
        // to torvania.console.txmodel.Node.
        const__16 = (AFn) RT.map(new Object[]{RT.keyword(null,"on"),
                Symbol.intern(null,"torvania.console.txmodel.Node"),RT.keyword(null,"on-interface"),
                RT.classForName("torvania.console.txmodel.Node")});
        // Key under which the signature table below is stored in the protocol map.
        const__17 = (Keyword) RT.keyword(null,"sigs");
        // Signature table keyed by method keyword. Each value holds :name (the symbol with its
        // arglists metadata), the same :arglists as a plain list, and :doc, which is nil for every
        // method but points. With twenty entries RT.map builds a hash map and rejects duplicate
        // keys, so listing a method twice makes class initialization fail.
        const__18 = (AFn) RT.map(new Object[]{RT.keyword(null,"date"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"date")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                        RT.keyword(null,"doc"),null}),RT.keyword(null,"parent"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"parent")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                        RT.keyword(null,"doc"),null}),RT.keyword(null,"unit"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"unit")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                        RT.keyword(null,"doc"),null}),RT.keyword(null,"hasChildren"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"hasChildren")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                        RT.keyword(null,"doc"),null}),RT.keyword(null,"points"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"points")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                        RT.keyword(null,"doc"),"[{:date ddd :count nnn}+]"}),RT.keyword(null,"level"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"level")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                        RT.keyword(null,"doc"),null}),RT.keyword(null,"tx"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"tx")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))})),
                        RT.keyword(null,"doc"),null}),RT.keyword(null,"next"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"next")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                        RT.keyword(null,"doc"),null}),RT.keyword(null,"prev"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"prev")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                        RT.keyword(null,"doc"),null}),RT.keyword(null,"child"),
                RT.map(new Object[]{RT.keyword(null,"name"),
                        ((IObj)Symbol.intern(null,"child")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))}))})),
                        RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))})),
                        RT.keyword(null,"doc"),null})});
        // Key whose value in the protocol map is the Node var itself.
        const__19 = (Keyword) RT.keyword(null,"var");
        // Key for the method map, which follows it in the merge.
        const__20 = (Keyword) RT.keyword(null,"method-map");
        // Used only in load() as the key of each levels entry's unit name string.
        const__23 = (Keyword) RT.keyword(null,"unit");
        // Each method keyword maps to itself, so a method's name keyword and its map key are the
        // same ten keywords used in the signature table.
        const__31 = (AFn) RT.map(new Object[]{RT.keyword(null,"date"),RT.keyword(null,"date"),
                RT.keyword(null,"parent"),RT.keyword(null,"parent"),RT.keyword(null,"unit"),
                RT.keyword(null,"unit"),RT.keyword(null,"hasChildren"),RT.keyword(null,"hasChildren"),
                RT.keyword(null,"points"),RT.keyword(null,"points"),RT.keyword(null,"level"),
                RT.keyword(null,"level"),RT.keyword(null,"tx"),RT.keyword(null,"tx"),RT.keyword(null,"next"),
                RT.keyword(null,"next"),RT.keyword(null,"prev"),RT.keyword(null,"prev"),RT.keyword(null,"child"),
                RT.keyword(null,"child")});
        // Key for the map from interned method vars to builder functions.
        const__32 = (Keyword) RT.keyword(null,"method-builders");
        // Called with a symbol that carries metadata, so intern also sets that metadata on the var
        // it finds or creates.
        const__33 = (Var) RT.var("clojure.core","intern");
        // Read with get(), which returns the thread binding that in-ns set rather than the root.
        // The builders therefore intern into torvania.console.txmodel and not the caller's
        // namespace.
        const__34 = (Var) RT.var("clojure.core","*ns*");
        // Attaches the merged signature-and-protocol map to each method symbol before intern
        // receives it.
        const__35 = (Var) RT.var("clojure.core","with-meta");
        // From here to const__56 each method has a pair: a name symbol for intern and a signature
        // map that load() merges with {:protocol Node} to form that var's metadata. The pairs run
        // tx, child, date, level, parent, unit, hasChildren, next, points, prev, which is ten
        // builders in all.
        const__36 = (AFn)((IObj)Symbol.intern(null,"tx")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))}))}));
        // Repeats the tx entry of the signature table. The two must stay identical, or the
        // interned var's metadata and the protocol's :sigs will disagree.
        const__37 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"tx")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))})),
                RT.keyword(null,"doc"),null});
        // Added to every method var's metadata so each var points back to the Node var.
        const__38 = (Keyword) RT.keyword(null,"protocol");
        // child, like tx, takes an idx besides the node.
        const__39 = (AFn)((IObj)Symbol.intern(null,"child")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))}))}));
        const__40 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"child")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"),Symbol.intern(null,"idx"))})),
                RT.keyword(null,"doc"),null});
        // date takes only the node.
        const__41 = (AFn)((IObj)Symbol.intern(null,"date")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))}));
        const__42 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"date")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                RT.keyword(null,"doc"),null});
        // level takes only the node.
        const__43 = (AFn)((IObj)Symbol.intern(null,"level")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))}));
        const__44 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"level")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                RT.keyword(null,"doc"),null});
        // parent takes only the node.
        const__45 = (AFn)((IObj)Symbol.intern(null,"parent")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))}));
        const__46 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"parent")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                RT.keyword(null,"doc"),null});
        // unit takes only the node; the method keyword matches the levels key but the two are used
        // separately.
        const__47 = (AFn)((IObj)Symbol.intern(null,"unit")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))}));
        const__48 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"unit")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                RT.keyword(null,"doc"),null});
        // hasChildren takes only the node.
        const__49 = (AFn)((IObj)Symbol.intern(null,"hasChildren")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))}));
        const__50 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"hasChildren")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                RT.keyword(null,"doc"),null});
        // next takes only the node.
        const__51 = (AFn)((IObj)Symbol.intern(null,"next")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))}));
        const__52 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"next")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                RT.keyword(null,"doc"),null});
        // points takes only the node.
        const__53 = (AFn)((IObj)Symbol.intern(null,"points")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))}));
        // The only pair with a doc string. It matches the signature table's points entry, so the
        // var and :sigs show the same text.
        const__54 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"points")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                RT.keyword(null,"doc"),"[{:date ddd :count nnn}+]"});
        // prev takes only the node, and this pair completes the ten builders.
        const__55 = (AFn)((IObj)Symbol.intern(null,"prev")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))}));
        const__56 = (AFn) RT.map(new Object[]{RT.keyword(null,"name"),
                ((IObj)Symbol.intern(null,"prev")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"arglists"),
                        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))}))})),
                RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"_"))})),
                RT.keyword(null,"doc"),null});
        // Receives the protocol map, not the var, and resets the caches of the method functions so
        // later dispatch reads the rebuilt method map.
        const__57 = (Var) RT.var("clojure.core","-reset-methods");
        const__58 = (AFn)Symbol.intern(null,"Node");
        // Bound first among the five plain vars, because levels reads its root.
        const__59 = (Var) RT.var("torvania.console.txmodel","truncate-week");
        // The arglists declare one parameter d tagged with the symbol Date, and the metadata
        // records :column 1.
        const__64 = (AFn) RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null,"d"))
                        .withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"Date")})))})),
                RT.keyword(null,"column"),1});
        // Holds the vector of per-unit maps, not a function.
        const__65 = (Var) RT.var("torvania.console.txmodel","levels");
        const__66 = (AFn) RT.map(new Object[]{RT.keyword(null,"column"),1});
        // :truncate, :stepper, :step and :child-slice appear in every levels entry, alongside
        // :unit.
        const__67 = (Keyword) RT.keyword(null,"truncate");
        const__68 = (Keyword) RT.keyword(null,"stepper");
        const__69 = (Keyword) RT.keyword(null,"step");
        // Clojure integer values are Longs, so the step is stored as 7L rather than an int.
        const__70 = 7L;
        const__71 = (Keyword) RT.keyword(null,"child-slice");
        // A single boxed Long that all four finer-unit maps share.
        const__72 = 1L;
        // tx-data's var, bound to its function near the end of load().
        const__73 = (Var) RT.var("torvania.console.txmodel","tx-data");
        // One arity, [log tx], with no type hints.
        const__75 = (AFn) RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"log"),
                        Symbol.intern(null,"tx"))})),RT.keyword(null,"column"),1});
        // node's var, bound after tx-data.
        const__76 = (Var) RT.var("torvania.console.txmodel","node");
        // One arity, [db log date level]; only date carries a Date tag.
        const__78 = (AFn) RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"db"),
                        Symbol.intern(null,"log"),
                        ((IObj)Symbol.intern(null,"date"))
                                .withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null,"tag"),Symbol.intern(null,"Date")})),
                        Symbol.intern(null,"level"))})),RT.keyword(null,"column"),1});
        // create's var, the last one load() binds.
        const__79 = (Var) RT.var("torvania.console.txmodel","create");
        // One arity, [db db-uri], with no type hints.
        const__81 = (AFn) RT.map(new Object[]{RT.keyword(null,"arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"db"),
                        Symbol.intern(null,"db-uri"))})),RT.keyword(null,"column"),1});
    }

    static {
        // Runs after the first static block, so every constant is already set. pushNSandLoader
        // pushes thread bindings, including *ns* and the class loader, which in-ns and the later
        // steps rely on. The finally pops them whether load() returns or throws, so none stay on
        // the initializing thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("torvania.console.txmodel__init").getClassLoader());
        try
        { load(); }
        finally
        { Var.popThreadBindings(); }
    }

}
