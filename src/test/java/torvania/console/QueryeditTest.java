/*
 * Tests the query editor: its parsing helpers, the text area kept in step with the Find, In and
 * Where tables, saved queries, moving rows and running a query. setUp makes an editor whose
 * source-names fn always gives ["$other"], whose source map binds $other to [[1]], and whose
 * result fn stores each result in results. Widgets are found by walking the component tree; table
 * picks a table by caption, and field builds a cell editor through the table's own field factory,
 * so an edit goes through the same property as a user's edit. Tests that run a query set a db
 * first with set-db.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import com.vaadin.ui.Button;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.Component;
import com.vaadin.ui.Field;
import com.vaadin.ui.HasComponents;
import com.vaadin.ui.Table;
import com.vaadin.ui.TextArea;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;
import com.vaadin.ui.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;

public class QueryeditTest {
    private static final String NS = "torvania.console.queryedit";
    private static final IFn STRING_TO_VAL = TestSupport.var(NS, "string->val");
    private static final IFn RESOLVE_SOURCE = TestSupport.var(NS, "resolve-source");
    private static final IFn RUN_QUERY = TestSupport.var(NS, "run-query");
    private static final IFn CREATE = TestSupport.var(NS, "create");
    private static final IFn COMPONENT = TestSupport.var(NS, "component");
    private static final IFn SET_DB = TestSupport.var(NS, "set-db");
    private static final IFn LOAD = TestSupport.var(NS, "load");
    /**
     * Takes a db and a minimum age and finds the names of people older than it.
     */
    private static final String PEOPLE = "[:find ?name :in $ ?min :where [?e :person/name ?name] [?e :person/age ?a] [(> ?a ?min)]]";

    private UI ui;
    private Object editor;
    private Component layout;
    /**
     * Written by the result fn given to CREATE; the run test reads it and clears it.
     */
    private final AtomicReference<Object> results = new AtomicReference<>();

    @Before
    public void setUp() {
        ui = TestSupport.currentUI();
        Object srcNames = Clojure.var("clojure.core", "constantly").invoke(TestSupport.read("[\"$other\"]"));
        // Arguments: a fn naming extra sources, the map that resolves them, and the fn that gets
        // run results.
        editor = CREATE.invoke(srcNames, TestSupport.read("{\"$other\" [[1]]}"), new AFn() {
            public Object invoke(Object r) {
                results.set(r);
                return null;
            }
        });
        layout = (Component) COMPONENT.invoke(editor);
    }

    /** A db with Ann (25) and Bo (40). */
    private static Object peopleDb() {
        // A new URI on each call keeps the database of each test apart.
        String uri = "torvania:mem://queryedit-" + System.nanoTime();
        api("create-database").invoke(uri);
        Object conn = api("connect").invoke(uri);
        ((IDeref) api("transact").invoke(conn, TestSupport.read(
                "[{:db/ident :person/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/unique :db.unique/identity}"
                + " {:db/ident :person/age :db/valueType :db.type/long :db/cardinality :db.cardinality/one}]"))).deref();
        ((IDeref) api("transact").invoke(conn, TestSupport.read(
                "[{:person/name \"Ann\" :person/age 25} {:person/name \"Bo\" :person/age 40}]"))).deref();
        return api("db").invoke(conn);
    }

    private static IFn api(String name) {
        return TestSupport.var("torvania.api", name);
    }

    /**
     * Adds every match in pre-order to found and returns that list, so each caller passes a fresh
     * one.
     */
    private static <T extends Component> List<T> all(Component c, Class<T> type, List<T> found) {
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof HasComponents) {
            for (Component child : (HasComponents) c) {
                all(child, type, found);
            }
        }
        return found;
    }

    private Table table(String caption) {
        for (Table t : all(layout, Table.class, new ArrayList<>())) {
            if (caption.equals(t.getCaption())) {
                return t;
            }
        }
        // A missing table fails the test with the caption as message.
        throw new AssertionError(caption);
    }

    /**
     * Clicks every button with that caption under panel, not only the first.
     */
    private static void click(Component panel, String caption) {
        for (Button b : all(panel, Button.class, new ArrayList<>())) {
            if (caption.equals(b.getCaption())) {
                b.click();
            }
        }
    }

    private TextArea text() {
        // The query text is the first text area in the layout.
        return all(layout, TextArea.class, new ArrayList<>()).get(0);
    }

    private static List<Object> column(Table t, String column) {
        List<Object> values = new ArrayList<>();
        for (Object id : t.getItemIds()) {
            values.add(t.getContainerProperty(id, column).getValue());
        }
        return values;
    }

    /** A field for a cell, made and bound as the table does it. */
    @SuppressWarnings("unchecked")
    private static Field<Object> field(Table t, Object id, String column) {
        // createField gives the editor the factory picks for that cell, and binding it to the
        // container property makes setValue write into the row.
        Field<Object> f = (Field<Object>) t.getTableFieldFactory().createField(t.getContainerDataSource(), id, column, t);
        f.setPropertyDataSource(t.getContainerProperty(id, column));
        return f;
    }

    @Test
    public void stringToValReadsEdn() {
        // Each string is read as EDN: a number becomes a Long, quoted text a String, a keyword a
        // Keyword and a vector a vector.
        assertEquals(42L, STRING_TO_VAL.invoke("42"));
        assertEquals("New York", STRING_TO_VAL.invoke("\"New York\""));
        assertEquals(RT.keyword("person", "name"), STRING_TO_VAL.invoke(":person/name"));
        assertEquals(PersistentVector.create(1L, RT.keyword(null, "a"), "b"), STRING_TO_VAL.invoke("[1 :a \"b\"]"));
    }

    @Test
    public void resolveSourceLooksUpDollarNamesAndReadsTheRest() {
        // A map serves as the source fn, since a map can be called with a key.
        Object srcFn = TestSupport.read("{\"$\" :the-db \"$other\" [[1 2]] \"rows\" [[3 4]]}");
        assertEquals(RT.keyword(null, "the-db"), RESOLVE_SOURCE.invoke(srcFn, "$"));
        assertEquals(TestSupport.read("[[1 2]]"), RESOLVE_SOURCE.invoke(srcFn, "$other"));
        assertEquals(TestSupport.read("[[3 4]]"), RESOLVE_SOURCE.invoke(srcFn, "rows"));
        // A name the map knows is returned whether or not it starts with $, an unknown $ name
        // throws ExceptionInfo, and other text is read as EDN.
        assertEquals(TestSupport.read("[?a 3]"), RESOLVE_SOURCE.invoke(srcFn, "[?a 3]"));
        try {
            RESOLVE_SOURCE.invoke(srcFn, "$nope");
            throw new AssertionError("no error");
        } catch (ExceptionInfo e) {
            assertEquals("Unknown data source $nope", e.getMessage());
        }
    }

    @Test
    public void runQueryPassesItsInputs() {
        Object db = peopleDb();
        // Extra arguments fill the :in variables after $: a minimum of 30 keeps only the person
        // aged 40.
        assertEquals(TestSupport.read("#{[\"Bo\"]}"), RUN_QUERY.invoke(TestSupport.read(PEOPLE), db, 30L));
        // A lookup ref for ?e binds the entity by its unique name.
        assertEquals(TestSupport.read("#{[40]}"), RUN_QUERY.invoke(TestSupport.read(
                "[:find ?a :in $ ?e :where [?e :person/age ?a]]"), db, TestSupport.read("[:person/name \"Bo\"]")));
        // With no :in clause only the db is passed; the string test < "B" keeps only names that
        // sort before B.
        assertEquals(TestSupport.read("#{[\"Ann\"]}"), RUN_QUERY.invoke(TestSupport.read(
                "[:find ?n :where [?e :person/name ?n] [(< ?n \"B\")]]"), db));
    }

    @Test
    public void loadWritesTheQueryTextAndTables() {
        // load takes a query map: the text is written in vector form with :in $ added when absent,
        // and each find element becomes one Find row.
        LOAD.invoke(editor, TestSupport.read("{:find [?e (count ?x)] :with [?y] :where [[?e :a ?x] [?e :b ?y]]}"));
        assertEquals(TestSupport.read("[:find ?e (count ?x) :with ?y :in $ :where [?e :a ?x] [?e :b ?y]]"),
                TestSupport.read(text().getValue()));
        assertEquals(List.of("?e", "(count ?x)"), column(table("Find"), "find"));
        assertEquals(List.of("$"), column(table("In"), "argument"));
    }

    @Test
    public void editingAWhereRowRewritesTheTextAndEditingTheTextRefillsTheTables() {
        // load also takes query text.
        LOAD.invoke(editor, PEOPLE);
        Table in = table("In");
        // The last In row is ?min; its argument is set to 30 straight through the container
        // property.
        in.getContainerProperty(in.lastItemId(), "argument").setValue("30");
        // The argument combo for the first row offers the names from the source-names fn, $ and
        // the 30 just entered.
        assertTrue(((ComboBox) field(in, in.firstItemId(), "argument")).getItemIds().containsAll(List.of("$other", "$", "30")));
        Table where = table("Where");
        // Editing the first Where clause through its cell editor rewrites the query text with only
        // that clause changed.
        field(where, where.firstItemId(), "clause").setValue("[?e :person/nick ?name]");
        assertEquals(TestSupport.read(PEOPLE.replace("person/name", "person/nick")), TestSupport.read(text().getValue()));

        String typed = "[:find ?e ?n :in $ ?min $other :where [?e :person/name ?n]]";
        // Typing new text refills the tables; the ?min argument 30 is kept, $other gets its own
        // row, and the text stays exactly as typed.
        text().setValue(typed);
        assertEquals(List.of("?e", "?n"), column(table("Find"), "find"));
        assertEquals(List.of("[?e :person/name ?n]"), column(where, "clause"));
        assertEquals(List.of("$", "?min", "$other"), column(in, "binding"));
        assertEquals(List.of("$", "30", "$other"), column(in, "argument"));
        assertEquals(typed, text().getValue());
    }

    /** Saves the query in the text under name, as a user does through the Save window. */
    private void save(String query, String name) {
        text().setValue(query);
        click(layout, "Save");
        // The Save window is the only open window at this point.
        Window window = ui.getWindows().iterator().next();
        all(window, TextField.class, new ArrayList<>()).get(0).setValue(name);
        click(window, "OK");
    }

    @Test
    public void choosingASavedQueryLoadsItAndSavingUnderATakenNameReplacesIt() {
        String titles = "[:find ?t :in $ :where [?b :book/title ?t]]";
        // Saving twice under titles keeps a single entry holding the later query, so the chooser
        // ends up with 2 names.
        save("[:find ?x :in $ :where [?x :a 1]]", "titles");
        save(titles, "titles");
        save(PEOPLE, "people");
        assertTrue(ui.getWindows().isEmpty());
        text().setValue("[:find ?y :in $ :where [?y :b 2]]");
        ComboBox chooser = all(layout, ComboBox.class, new ArrayList<>()).get(0);
        assertEquals(2, chooser.size());
        chooser.setValue("titles");
        assertEquals(TestSupport.read(titles), TestSupport.read(text().getValue()));
        assertEquals(List.of("[?b :book/title ?t]"), column(table("Where"), "clause"));
        chooser.setValue("people");
        assertEquals(TestSupport.read(PEOPLE), TestSupport.read(text().getValue()));
        // After the text is edited, choosing people again still brings the saved text back.
        text().setValue("[:find ?y :in $ :where [?y :b 2]]");
        chooser.setValue("people");
        assertEquals(TestSupport.read(PEOPLE), TestSupport.read(text().getValue()));
    }

    @Test
    public void upAndDownMoveTheSelectedRow() {
        LOAD.invoke(editor, "[:find ?a :where [?a :x 1] [?a :y 2] [?a :z 3]]");
        Table where = table("Where");
        // The second clause is selected next; Up swaps it with the first, and the query text
        // follows the new order.
        Component panel = where.getParent();
        where.select(where.nextItemId(where.firstItemId()));
        click(panel, "Up");
        assertEquals(List.of("[?a :y 2]", "[?a :x 1]", "[?a :z 3]"), column(where, "clause"));
        assertEquals(TestSupport.read("[:find ?a :in $ :where [?a :y 2] [?a :x 1] [?a :z 3]]"), TestSupport.read(text().getValue()));
        click(panel, "Up");
        // At the top, Up does nothing; two Downs move the clause to the end, the third does
        // nothing, and the selection stays on the moved row.
        click(panel, "Down");
        click(panel, "Down");
        click(panel, "Down");
        assertEquals(List.of("[?a :x 1]", "[?a :z 3]", "[?a :y 2]"), column(where, "clause"));
        assertEquals(where.lastItemId(), where.getValue());
    }

    @Test
    public void runHandsRowsAndFieldsToResultFnOrErrorsToNotify() throws Exception {
        SET_DB.invoke(editor, peopleDb());
        // Adding (count ?e) to find gives a second field; the result map holds the rows under
        // :data and the find element texts under :fields.
        LOAD.invoke(editor, PEOPLE.replace("?name :in", "?name (count ?e) :in"));
        Table in = table("In");
        in.getContainerProperty(in.lastItemId(), "argument").setValue("30");
        click(layout, "Run");
        Object expected = TestSupport.read("{:data [[\"Bo\" 1]] :fields [\"?name\" \"(count ?e)\"]}");
        // Util.equiv compares as Clojure does, so a Long and an Integer count can match; the
        // message shows what arrived.
        assertTrue(String.valueOf(results.get()), Util.equiv(expected, results.getAndSet(null)));

        // A find variable bound nowhere makes the run fail: nothing reaches the result fn and the
        // error is shown as a notification.
        LOAD.invoke(editor, "[:find ?x :where [?e :person/name ?n]]");
        click(layout, "Run");
        assertNull(results.get());
        assertEquals("Query is referencing unbound variable ?x", TestSupport.notifications(ui).get(0).getCaption());
    }
}
