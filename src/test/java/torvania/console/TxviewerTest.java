/*
 * Drives the transaction viewer through its Vaadin components as a user would, with the prev, up
 * and next buttons and row selection in the points and transactions tables. The component is a
 * vertical layout of a caption label, a row of three buttons, the points table and the
 * transactions table, reached by position. A recording tx-fn collects whatever the viewer hands
 * over when a transaction is chosen.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;

import com.vaadin.ui.Button;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Label;
import com.vaadin.ui.Table;
import com.vaadin.ui.VerticalLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

public class TxviewerTest {
    static final IFn CREATE = TestSupport.var("torvania.console.txviewer", "create");
    static final IFn COMPONENT = TestSupport.var("torvania.console.txviewer", "component");
    static final IFn SET_DB_AND_URI = TestSupport.var("torvania.console.txviewer", "set-db-and-uri");
    static final IFn TX_DATA = TestSupport.var("torvania.console.txmodel", "tx-data");

    @Rule
    public final ExternalResource utcAndUsLocale = TestSupport.utcAndUsLocale();

    /** The component of a viewer on the database at uri, whose tx-fn adds what it is given to given. */
    private static VerticalLayout viewer(String uri, List<Object> given) {
        // The tx-fn records each value it gets; add returns true, which becomes the function's
        // result.
        Object viewer = CREATE.invoke(new AFunction() {
            public Object invoke(Object datoms) {
                return given.add(datoms);
            }
        });
        SET_DB_AND_URI.invoke(viewer, TxmodelTest.db(uri), uri);
        return (VerticalLayout) COMPONENT.invoke(viewer);
    }

    @Test
    public void buttonsAndChoicesMoveTheViewAndGiveTransactions() {
        // A fresh UI is made current before the viewer's components are built.
        TestSupport.currentUI();
        String uri = TxmodelTest.database("txviewer", "2026-01-05T10:15:20Z", "2026-01-05T11:00:00Z",
                "2026-01-05T11:30:00Z", "2026-01-13T08:00:00Z");
        List<Object> given = new ArrayList<>();
        VerticalLayout layout = viewer(uri, given);
        Label caption = (Label) layout.getComponent(0);
        HorizontalLayout buttons = (HorizontalLayout) layout.getComponent(1);
        Button prev = (Button) buttons.getComponent(0);
        Button up = (Button) buttons.getComponent(1);
        Button next = (Button) buttons.getComponent(2);
        Table points = (Table) layout.getComponent(2);
        Table txes = (Table) layout.getComponent(3);
        // The view opens on the latest week, holding only the 2026-01-13 transaction, and up is
        // disabled at the week level; captions print in UTC under the rule.
        assertEquals("Week 2026-01-11 00:00:00", caption.getValue());
        assertFalse(up.isEnabled());
        assertEquals(1, txes.size());
        prev.click();
        assertEquals("Week 2026-01-04 00:00:00", caption.getValue());
        assertEquals(7, points.size());
        // Monday, point 1, holds the three transactions of 2026-01-05.
        assertEquals(3L, points.getContainerProperty(1, Keyword.intern("count")).getValue());
        assertEquals(3, txes.size());
        // Selecting a point drills into that slice; nothing goes to the tx-fn.
        points.setValue(1);
        assertEquals("Day 2026-01-05 00:00:00", caption.getValue());
        // Hour 11 holds the 11:00 and 11:30 transactions.
        assertEquals(2L, points.getContainerProperty(11, Keyword.intern("count")).getValue());
        assertTrue(up.isEnabled());
        next.click();
        assertEquals("Day 2026-01-06 00:00:00", caption.getValue());
        assertEquals(0, txes.size());
        prev.click();
        // Back on 2026-01-05, selecting transaction row 2 hands its datoms to the tx-fn, checked
        // below against the log's tx-data.
        txes.setValue(2);
        Object log = TestSupport.var("torvania.api", "log").invoke(TestSupport.var("torvania.api", "connect").invoke(uri));
        Object tx = txes.getContainerProperty(2, Keyword.intern("tx")).getValue();
        assertEquals(TX_DATA.invoke(log, tx), given.get(0));
        up.click();
        assertEquals("Week 2026-01-04 00:00:00", caption.getValue());
    }

    @Test
    public void choosingAPointAtSecondGivesItsTransaction() {
        TestSupport.currentUI();
        String uri = TxmodelTest.database("txviewer-second", "2026-01-05T10:15:20.100Z", "2026-01-05T10:15:20.900Z");
        List<Object> given = new ArrayList<>();
        VerticalLayout layout = viewer(uri, given);
        Table points = (Table) layout.getComponent(2);
        // From the opening week of 2026-01-04 these selections drill to Monday, hour 10, minute 15
        // and second 20.
        for (int idx : new int[] {1, 10, 15, 20}) {
            points.setValue(idx);
        }
        assertEquals("Second 2026-01-05 10:15:20", ((Label) layout.getComponent(0)).getValue());
        assertEquals(2, points.size());
        // At the second level the points are the two transactions, so selecting point 1 chooses
        // the .900 one and hands its datoms over.
        points.setValue(1);
        Object datoms = given.get(0);
        Object log = TestSupport.var("torvania.api", "log").invoke(TestSupport.var("torvania.api", "connect").invoke(uri));
        Object tx = TestSupport.var("clojure.core", "get").invoke(((List<?>) datoms).get(0), Keyword.intern("tx"));
        assertEquals(TX_DATA.invoke(log, tx), datoms);
        Object second = TxmodelTest.at("2026-01-05T10:15:20.900Z");
        // Among the datoms is the transaction's own instant as a value.
        assertTrue(((List<?>) datoms).stream().anyMatch(d -> second.equals(((clojure.lang.ILookup) d).valAt(Keyword.intern("v")))));
        // Only this one entry arrives: the drilling selections gave the tx-fn nothing.
        assertEquals(1, given.size());
    }
}
