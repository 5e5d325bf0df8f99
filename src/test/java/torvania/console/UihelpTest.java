/*
 * Checks the console's UI helpers: listener helpers that return their component and pass the new
 * value or the click event to a function, converters that show entity ids, idents and values as
 * text, and a modal confirm dialog. Converter tests use a fresh memory database with two people,
 * where Al's friends ref points at Bo. The confirm test makes a UI current first, since the dialog
 * is expected among its windows.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;

import com.vaadin.data.util.converter.Converter;
import com.vaadin.ui.Button;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;
import com.vaadin.ui.Window;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UihelpTest {
    private static final IFn ADD_VC = TestSupport.var("torvania.console.uihelp", "add-vc");
    private static final IFn ADD_BC = TestSupport.var("torvania.console.uihelp", "add-bc");
    private static final IFn EID = TestSupport.var("torvania.console.uihelp", "eid-converter");
    private static final IFn ATTR = TestSupport.var("torvania.console.uihelp", "attr-value-converter");
    private static final IFn STR = TestSupport.var("torvania.console.uihelp", "string-value-converter");
    private static final IFn CONFIRM = TestSupport.var("torvania.console.uihelp", "confirm");

    private static IFn api(String name) {
        return TestSupport.var("torvania.api", name);
    }

    @SuppressWarnings("unchecked")
    private static String show(Object converter, Object value) {
        // Converts to text with a null locale.
        return ((Converter<String, Object>) converter).convertToPresentation(value, String.class, null);
    }

    /** A database with a ref attribute and two people, the first referring to the second. */
    private static Object db() {
        // The nanoTime suffix gives every call its own database.
        String uri = "torvania:mem://uihelp-test-" + System.nanoTime();
        api("create-database").invoke(uri);
        Object conn = api("connect").invoke(uri);
        ((clojure.lang.IDeref) api("transact").invoke(conn, TestSupport.read(
                "[{:db/ident :person/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/unique :db.unique/identity}"
                + " {:db/ident :person/friends :db/valueType :db.type/ref :db/cardinality :db.cardinality/many}]"))).deref();
        ((clojure.lang.IDeref) api("transact").invoke(conn, TestSupport.read(
                "[{:db/id \"b\" :person/name \"Bo\"} {:person/name \"Al\" :person/friends [\"b\"]}]"))).deref();
        return api("db").invoke(conn);
    }

    @Test
    public void listenersCallFWithTheNewValueAndTheClick() {
        List<Object> seen = new ArrayList<>();
        TextField field = new TextField();
        Button button = new Button();
        IFn record = new clojure.lang.AFn() {
            public Object invoke(Object x) {
                return seen.add(x);
            }
        };
        // Both helpers are expected to return the component they were given.
        assertSame(field, ADD_VC.invoke(field, record));
        assertSame(button, ADD_BC.invoke(button, record));
        // The value change is recorded first, as the typed string, and the click second, as the
        // event.
        field.setValue("typed");
        button.click();
        assertEquals("typed", seen.get(0));
        assertSame(button, ((Button.ClickEvent) seen.get(1)).getButton());
    }

    @Test
    public void eidConverterShowsTheIdentOrTheNumberAndReadsBoth() {
        Object db = db();
        Object nameId = api("entid").invoke(db, TestSupport.read(":person/name"));
        Object alId = api("entid").invoke(db, TestSupport.read("[:person/name \"Al\"]"));
        @SuppressWarnings("unchecked")
        Converter<String, Object> c = (Converter<String, Object>) EID.invoke(db);
        // An entity with an ident shows as the keyword text, one without as its number, and both
        // read back to the same id.
        assertEquals(":person/name", c.convertToPresentation(nameId, String.class, null));
        assertEquals(alId.toString(), c.convertToPresentation(alId, String.class, null));
        assertEquals(nameId, c.convertToModel(":person/name", Object.class, null));
        assertEquals(alId, c.convertToModel(alId.toString(), Object.class, null));
    }

    @Test
    public void valueConvertersShowEntitiesByIdAndValuesAsText() {
        Object db = db();
        Object al = api("entity").invoke(db, TestSupport.read("[:person/name \"Al\"]"));
        Object boId = api("entid").invoke(db, TestSupport.read("[:person/name \"Bo\"]"));
        Object attr = ATTR.invoke();
        assertEquals("Al", show(attr, "Al"));
        assertEquals(":person/name", show(attr, TestSupport.read(":person/name")));
        // An entity shows as its :db/id.
        assertEquals(String.valueOf(RT.get(al, TestSupport.read(":db/id"))), show(attr, al));
        // A cardinality-many ref reads as a set and shows with Bo's id inside.
        assertEquals("#{" + boId + "}", show(attr, RT.get(al, TestSupport.read(":person/friends"))));
        // Other values print like edn, with strings quoted inside a vector; null shows as empty
        // text.
        assertEquals("[1 \"x\"]", show(attr, TestSupport.read("[1 \"x\"]")));
        assertEquals("", show(attr, null));
        Object str = STR.invoke();
        // A plain string shows without quotes.
        assertEquals("x", show(str, "x"));
        assertEquals("[1 \"x\"]", show(str, TestSupport.read("[1 \"x\"]")));
        assertEquals("", show(str, null));
    }

    @Test
    public void confirmAnswersOkOrCancelAndCloses() {
        UI ui = TestSupport.currentUI();
        List<Object> answers = new ArrayList<>();
        IFn record = new clojure.lang.AFn() {
            public Object invoke(Object x) {
                return answers.add(x);
            }
        };
        // One dialog per label, sharing one recorder: OK is expected to give true and Cancel
        // false, and each click removes its window from the UI.
        for (String label : new String[] {"OK", "Cancel"}) {
            Window w = (Window) CONFIRM.invoke("Remove it?", record);
            assertTrue(w.isModal());
            assertTrue(ui.getWindows().contains(w));
            find(w, label).click();
            assertFalse(ui.getWindows().contains(w));
        }
        assertEquals(List.of(true, false), answers);
    }

    /**
     * Searches nested containers depth first for a button with the caption; gives null when none
     * matches.
     */
    private static Button find(com.vaadin.ui.HasComponents c, String caption) {
        for (com.vaadin.ui.Component x : c) {
            if (x instanceof Button && caption.equals(x.getCaption())) {
                return (Button) x;
            }
            if (x instanceof com.vaadin.ui.HasComponents) {
                Button b = find((com.vaadin.ui.HasComponents) x, caption);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
