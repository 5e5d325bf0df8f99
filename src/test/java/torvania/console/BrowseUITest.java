/*
 * Drives the BrowseUI and its loader functions against an in-memory database built once for the
 * class, holding :p/name and the ref :p/friend, with Bob's friend pointing at Alice. Tests build a
 * UI with ui(), locate widgets by type and caption with find, then set values or click as a user
 * would and check what the widgets then hold. The storage map starts with only the mem alias; a
 * test that widens it puts it back afterwards.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.Keyword;

import com.vaadin.server.VaadinSession;
import com.vaadin.ui.Button;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.Component;
import com.vaadin.ui.HasComponents;
import com.vaadin.ui.Table;
import com.vaadin.ui.TextArea;
import com.vaadin.ui.TextField;
import com.vaadin.ui.TreeTable;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class BrowseUITest {
    private static final String URI = "torvania:mem://browse-test";
    private static IFn api(String name) {
        return TestSupport.var("torvania.api", name);
    }

    private static Object db;
    private static Object alice;

    @BeforeClass
    public static void database() {
        api("create-database").invoke(URI);
        Object conn = api("connect").invoke(URI);
        IFn transact = api("transact");
        ((clojure.lang.IDeref) transact.invoke(conn, TestSupport.read(
                "[{:db/ident :p/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one}"
                + " {:db/ident :p/friend :db/valueType :db.type/ref :db/cardinality :db.cardinality/one}]"))).deref();
        ((clojure.lang.IDeref) transact.invoke(conn, TestSupport.read(
                "[{:db/id \"a\" :p/name \"Alice\"} {:p/name \"Bob\" :p/friend \"a\"}]"))).deref();
        db = api("db").invoke(conn);
        // A lookup ref resolves to Alice's entity id, used below to build rows and to read her
        // datoms.
        alice = api("entid").invoke(db, TestSupport.read("[:p/name \"Alice\"]"));
        // The first test expects the Storage box to list exactly the one alias given here.
        TestSupport.var("torvania.console", "set-storage-map").invoke(TestSupport.read("{\"mem\" \"torvania:mem://\"}"));
    }

    /** Every component below c with the given type and caption. */
    static <T extends Component> List<T> find(Component c, Class<T> type, String caption) {
        List<T> found = new ArrayList<>();
        // A null caption matches every caption; a node is checked before its children, so results
        // come in depth-first order and get(0) is the first match from the top.
        if (type.isInstance(c) && (caption == null || caption.equals(c.getCaption()))) {
            found.add(type.cast(c));
        }
        if (c instanceof HasComponents) {
            for (Component child : (HasComponents) c) {
                found.addAll(find(child, type, caption));
            }
        }
        return found;
    }

    /** A BrowseUI after init, current and attached to a session as on a page. */
    static BrowseUI ui() {
        BrowseUI ui = new BrowseUI();
        com.vaadin.ui.UI.setCurrent(ui);
        // attached to a session as on a page, so every part is attached as it is built
        ui.setSession(new VaadinSession(null) {
            @Override
            public boolean hasLock() {
                // Vaadin checks that the session lock is held when attached components change;
                // answering true lets the test change them from its own thread without locking.
                return true;
            }
        });
        ui.init(null);
        return ui;
    }

    @Test
    public void initShowsStoragesAndAChosenDatabaseReachesSchemaAndQuery() {
        BrowseUI ui = ui();
        ComboBox storages = find(ui, ComboBox.class, "Storage").get(0);
        assertEquals(List.of("mem"), new ArrayList<>(storages.getItemIds()));
        storages.setValue("mem");
        ComboBox databases = find(ui, ComboBox.class, "Database").get(0);
        assertTrue(databases.getItemIds().contains("browse-test"));
        databases.setValue("browse-test");

        TreeTable schema = find(ui, TreeTable.class, "Schema").get(0);
        // Schema items are grouped under their namespace, so :p/name sits under the parent item
        // "p".
        assertTrue(schema.getContainerDataSource().containsId(Keyword.intern("p", "friend")));
        assertEquals("p", schema.getParent(Keyword.intern("p", "name")));

        find(ui, TextArea.class, "Query").get(0).setValue("[:find ?n :where [?e :p/friend ?f] [?f :p/name ?n]]");
        find(ui, Button.class, "Run").get(0).click();
        // Only Bob has a friend, so the query finds one name, Alice, and the result table's
        // caption reads "1 results: ?n".
        Table results = find(ui, Table.class, null).stream().filter(t -> "1 results: ?n".equals(t.getCaption())).findFirst().get();
        Object row = results.getItemIds().iterator().next();
        assertEquals("Alice", results.getContainerProperty(row, "?n").getValue());
    }

    @Test
    public void aNewStorageLeavesNoDatabaseForATimeToReach() throws Exception {
        IFn setStorageMap = TestSupport.var("torvania.console", "set-storage-map");
        setStorageMap.invoke(TestSupport.read("{\"mem\" \"torvania:mem://\" \"dev\" \"torvania:dev://localhost:4334/\"}"));
        try {
            BrowseUI ui = ui();
            ComboBox storages = find(ui, ComboBox.class, "Storage").get(0);
            storages.setValue("mem");
            find(ui, ComboBox.class, "Database").get(0).setValue("browse-test");
            // Switching storage after a database was chosen must drop that choice, so setting an
            // as-of time below has no database to reach and raises no notification.
            storages.setValue("dev");
            find(find(ui, Component.class, "As of").get(0), TextField.class, null).get(0).setValue("1000");
            assertTrue(TestSupport.notifications(ui).isEmpty());
        } finally {
            // Puts back the one-alias map so later tests see the storages database() set.
            setStorageMap.invoke(TestSupport.read("{\"mem\" \"torvania:mem://\"}"));
        }
    }

    @Test
    public void maybeEidTakesEntityIdsOnly() {
        IFn maybeEid = TestSupport.var("torvania.console.BrowseUI", "maybe-eid");
        // maybe-eid reads the value at the given index of a row: Alice's id gives her id back,
        // while 42, the string "x" at index 0 and a double with her id's digits all give nil.
        assertEquals(alice, maybeEid.invoke(db, TestSupport.read("[\"x\" " + alice + "]"), 1));
        assertNull(maybeEid.invoke(db, TestSupport.read("[\"x\" 42]"), 1));
        assertNull(maybeEid.invoke(db, TestSupport.read("[\"x\" 42]"), 0));
        assertNull(maybeEid.invoke(db, TestSupport.read("[\"x\" " + alice + ".0]"), 1));
    }

    @Test
    public void loadSchemaLoadEntityAndLoadDatomsFillTheirTables() {
        TestSupport.currentUI();
        String uri = URI + "-plain";
        api("create-database").invoke(uri);
        ((clojure.lang.IDeref) api("transact").invoke(api("connect").invoke(uri), TestSupport.read(
                "[{:db/ident :name :db/valueType :db.type/string :db/cardinality :db.cardinality/one}]"))).deref();
        TreeTable schema = new TreeTable();
        TestSupport.var("torvania.console.BrowseUI", "load-schema").invoke(api("db").invoke(api("connect").invoke(uri)), schema);
        // An attribute without a namespace, such as :name, is grouped under the empty string.
        assertEquals("", schema.getParent(Keyword.intern("name")));

        TreeTable et = new TreeTable();
        TestSupport.var("torvania.console.BrowseUI", "load-entity").invoke(api("entity").invoke(db, alice), et);
        assertTrue(et.size() >= 2);
        assertEquals("Entity " + alice, et.getCaption());

        Table dt = new Table();
        Object datoms = api("datoms").invoke(db, Keyword.intern("eavt"), alice);
        TestSupport.var("torvania.console.BrowseUI", "load-datoms").invoke(db, dt, datoms);
        // Alice's only datom in eavt order is her :p/name, so there is one row; Bob's :p/friend
        // datom has Bob as its entity and does not appear.
        assertEquals(1, dt.size());
        Object row = dt.getItemIds().iterator().next();
        assertEquals("Alice", dt.getContainerProperty(row, Keyword.intern("v")).getValue());
        Object attribute = dt.getContainerProperty(row, Keyword.intern("a")).getValue();
        // The a column holds the attribute's entity id, and its converter shows it by ident,
        // giving ":p/name".
        assertEquals(":p/name", dt.getConverter(Keyword.intern("a")).convertToPresentation(attribute, String.class, null));
    }
}
