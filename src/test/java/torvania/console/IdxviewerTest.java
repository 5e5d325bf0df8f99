/*
 * Tests the index viewer, where a user picks a datom index or an index range, fills leading
 * components and presses a button, and the viewer passes the datoms to a function given at
 * creation. people builds one shared in-memory database with three entities before any test; SHOW
 * turns each datom into [e a v] with idents, so expected results can be written as EDN. The
 * helpers find widgets by type and by position in depth-first order, so the tests depend on the
 * layout: the first combo box picks the index or attribute, and fields from the third on take the
 * components. current-enter-button is checked to follow the view that is shown.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.IFn;

import com.vaadin.ui.AbstractField;
import com.vaadin.ui.Button;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.Component;
import com.vaadin.ui.HasComponents;
import com.vaadin.ui.OptionGroup;
import com.vaadin.ui.UI;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class IdxviewerTest {
    private static final String NS = "torvania.console.idxviewer";
    private static final IFn CREATE = TestSupport.var(NS, "create");
    private static final IFn COMPONENT = TestSupport.var(NS, "component");
    private static final IFn SET_DB = TestSupport.var(NS, "set-db");
    private static final IFn MAKE_FIELD = TestSupport.var(NS, "make-field");
    /** Datoms as [e a v] with the entity, the attribute and a reference shown by their idents. */
    private static final IFn SHOW = (IFn) Clojure.var("clojure.core", "load-string").invoke(
            "(fn [db ds] (mapv (fn [{:keys [e a v]}] (let [a (torvania.api/ident db a)]"
            + " [(torvania.api/ident db e) a (if (= :db.type/ref (torvania.console.idxviewer/attr-type db a))"
            + " (torvania.api/ident db v) v)])) ds))");
    /**
     * Set once in people and only read afterwards.
     */
    private static Object db;

    @BeforeClass
    public static void people() {
        // nanoTime makes the URI new on each run, so the database starts empty.
        String uri = "torvania:mem://idxviewer-" + System.nanoTime();
        TestSupport.var("torvania.api", "create-database").invoke(uri);
        Object conn = TestSupport.var("torvania.api", "connect").invoke(uri);
        // Schema: name is unique identity, age and boss carry :db/index, friend is a many-ref and
        // born is never given a value.
        IFn transact = TestSupport.var("torvania.api", "transact");
        ((IDeref) transact.invoke(conn, TestSupport.read("[{:db/ident :p/name :db/valueType :db.type/string"
                + " :db/cardinality :db.cardinality/one :db/unique :db.unique/identity}"
                + " {:db/ident :p/age :db/valueType :db.type/long :db/cardinality :db.cardinality/one :db/index true}"
                + " {:db/ident :p/born :db/valueType :db.type/instant :db/cardinality :db.cardinality/one}"
                + " {:db/ident :p/friend :db/valueType :db.type/ref :db/cardinality :db.cardinality/many}"
                + " {:db/ident :p/boss :db/valueType :db.type/ref :db/cardinality :db.cardinality/one :db/index true}]"))).deref();
        ((IDeref) transact.invoke(conn, TestSupport.read("[{:db/id \"b\" :db/ident :bob :p/name \"bob\" :p/age 40}"
                + " {:db/ident :ann :p/name \"ann\" :p/age 30 :p/friend \"b\" :p/boss \"b\"}"
                + " {:db/ident :cy :p/name \"cy\" :p/age 50 :p/friend \"b\"}]"))).deref();
        // The db value after both transactions; the tempid b links the friend and boss refs to
        // :bob.
        db = TestSupport.var("torvania.api", "db").invoke(conn);
    }

    /** The components of type t under root, depth first. */
    private static <T> List<T> find(Component root, Class<T> t) {
        // Pre-order: a node comes before its children, so positions in the list follow the nesting
        // of the layout.
        List<T> found = new ArrayList<>();
        if (t.isInstance(root)) {
            found.add(t.cast(root));
        }
        if (root instanceof HasComponents) {
            for (Component c : (HasComponents) root) {
                found.addAll(find(c, t));
            }
        }
        return found;
    }

    /** A viewer on db, with the list that its datoms-fn fills. */
    private static Component viewer(List<Object> got) {
        // The datoms-fn records each call in got as idents, so a test can count calls and compare
        // contents.
        Object viewer = CREATE.invoke(new clojure.lang.AFunction() {
            public Object invoke(Object datoms) {
                got.add(SHOW.invoke(db, datoms));
                return null;
            }
        });
        SET_DB.invoke(viewer, db);
        return (Component) COMPONENT.invoke(viewer);
    }

    /** Chooses index, fills the given leading components' fields and presses the view's button. */
    private static Object datoms(String index, String... comps) {
        List<Object> got = new ArrayList<>();
        Component c = viewer(got);
        // The first combo box picks the index, read as a keyword such as :eavt.
        find(c, ComboBox.class).get(0).setValue(TestSupport.read(index));
        for (int i = 0; i < comps.length; i++) {
            // The first two fields found come before the component inputs, so comps[i] goes into
            // field i + 2.
            AbstractField f = find(c, AbstractField.class).get(i + 2);
            // Combo boxes hold read values such as keywords; other fields take the raw text.
            f.setValue(f instanceof ComboBox ? TestSupport.read(comps[i]) : comps[i]);
        }
        find(c, Button.class).get(0).click();
        // Each click must call the datoms-fn exactly once.
        assertEquals(1, got.size());
        return got.get(0);
    }

    @Test
    public void eachIndexWithOneAndTwoLeadingComponents() {
        TestSupport.currentUI();
        assertEquals(TestSupport.read("[[:ann :db/ident :ann] [:ann :p/name \"ann\"] [:ann :p/age 30]"
                + " [:ann :p/friend :bob] [:ann :p/boss :bob]]"), datoms(":eavt", ":ann"));
        assertEquals(TestSupport.read("[[:ann :p/age 30]]"), datoms(":eavt", ":ann", ":p/age"));
        assertEquals(TestSupport.read("[[:ann :p/boss :bob]]"), datoms(":eavt", ":ann", ":p/boss", ":bob"));
        // aevt orders by entity and avet by value, so the same three age datoms come out as 40,
        // 30, 50 here and 30, 40, 50 below.
        assertEquals(TestSupport.read("[[:bob :p/age 40] [:ann :p/age 30] [:cy :p/age 50]]"), datoms(":aevt", ":p/age"));
        assertEquals(TestSupport.read("[[:cy :p/age 50]]"), datoms(":aevt", ":p/age", ":cy"));
        assertEquals(TestSupport.read("[[:ann :p/age 30] [:bob :p/age 40] [:cy :p/age 50]]"), datoms(":avet", ":p/age"));
        // The text 40 is read as a long by the age field, so it matches the stored value.
        assertEquals(TestSupport.read("[[:bob :p/age 40]]"), datoms(":avet", ":p/age", "40"));
        // vaet lists the datoms whose ref value is :bob, from both ref attributes.
        assertEquals(TestSupport.read("[[:ann :p/friend :bob] [:cy :p/friend :bob] [:ann :p/boss :bob]]"),
                datoms(":vaet", ":bob"));
        assertEquals(TestSupport.read("[[:ann :p/boss :bob]]"), datoms(":vaet", ":bob", ":p/boss"));
    }

    @Test
    public void indexRangeBetweenTwoAges() {
        TestSupport.currentUI();
        List<Object> got = new ArrayList<>();
        Component c = viewer(got);
        // Index range makes fields 2 and 3 the start and end; 35 to 45 gives only the datom with
        // age 40.
        find(c, OptionGroup.class).get(0).setValue("Index range");
        find(c, ComboBox.class).get(0).setValue(TestSupport.read(":p/age"));
        List<AbstractField> fields = find(c, AbstractField.class);
        fields.get(2).setValue("35");
        fields.get(3).setValue("45");
        find(c, Button.class).get(0).click();
        // got holds one vector per click, so the result of the first call is wrapped once more.
        assertEquals(TestSupport.read("[[[:bob :p/age 40]]]"), got);
        find(c, ComboBox.class).get(0).setValue(TestSupport.read(":p/boss"));
        // After :p/boss is chosen the fields are looked up again, and :bob typed as the start
        // gives the single boss datom.
        find(c, AbstractField.class).get(2).setValue(":bob");
        find(c, Button.class).get(0).click();
        assertEquals(TestSupport.read("[[:ann :p/boss :bob]]"), got.get(1));
    }

    @Test
    public void refsIndexedAndAttrType() {
        // Keeps only keywords in the p namespace, so built-in schema attributes stay out of the
        // comparison.
        IFn person = (IFn) Clojure.var("clojure.core", "load-string").invoke(
                "(fn [ks] (filterv #(= \"p\" (namespace %)) ks))");
        assertEquals(TestSupport.read("[:p/boss :p/friend]"), person.invoke(TestSupport.var(NS, "refs").invoke(db)));
        // name is listed though it has only :db/unique and no :db/index; born and friend are not.
        assertEquals(TestSupport.read("[:p/age :p/boss :p/name]"), person.invoke(TestSupport.var(NS, "indexed").invoke(db)));
        IFn attrType = TestSupport.var(NS, "attr-type");
        assertEquals(TestSupport.read(":db.type/long"), attrType.invoke(db, TestSupport.read(":p/age")));
        assertEquals(TestSupport.read(":db.type/instant"), attrType.invoke(db, TestSupport.read(":p/born")));
    }

    @Test
    public void fieldsReadTheirTypeAndRefuseOtherText() throws Exception {
        UI ui = TestSupport.currentUI();
        // make-field takes a caption and a value type; the converted value is the text read as
        // that type.
        AbstractField n = (AbstractField) MAKE_FIELD.invoke("n", TestSupport.read(":db.type/long"));
        n.setValue("42");
        assertEquals(42L, n.getConvertedValue());
        // Text that does not read as the type gives a null converted value and a notification
        // naming the text and the type.
        n.setValue("forty");
        assertNull(n.getConvertedValue());
        assertEquals("\"forty\" does not read as :db.type/long", TestSupport.notifications(ui).get(0).getCaption());
        AbstractField f = (AbstractField) MAKE_FIELD.invoke("f", TestSupport.read(":db.type/float"));
        f.setValue("1.5");
        assertEquals(1.5, f.getConvertedValue());
        AbstractField big = (AbstractField) MAKE_FIELD.invoke("b", TestSupport.read(":db.type/bigint"));
        big.setValue("5");
        assertEquals(TestSupport.read("5N"), big.getConvertedValue());
        // A ref field takes an entity id as a number or an ident as a keyword.
        AbstractField ref = (AbstractField) MAKE_FIELD.invoke("r", TestSupport.read(":db.type/ref"));
        ref.setValue("17");
        assertEquals(17L, ref.getConvertedValue());
        ref.setValue(":ann");
        assertEquals(TestSupport.read(":ann"), ref.getConvertedValue());
    }

    @Test
    public void switchingViewsMovesTheEnterButton() {
        TestSupport.currentUI();
        Component c = viewer(new ArrayList<>());
        // Dereferencing the var and then its value gives the button currently bound to Enter,
        // first the Datoms button and after the switch the Index range button.
        IDeref enter = (IDeref) ((IDeref) TestSupport.var(NS, "current-enter-button")).deref();
        assertEquals("Datoms", ((Button) enter.deref()).getCaption());
        find(c, OptionGroup.class).get(0).setValue("Index range");
        assertSame(find(c, Button.class).get(0), enter.deref());
        assertEquals("Index range", ((Button) enter.deref()).getCaption());
    }
}
