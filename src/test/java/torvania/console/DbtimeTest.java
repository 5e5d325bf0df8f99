/*
 * Tests the db-time picker, a layout with a text field at index 0 and a date field at index 1
 * whose value is a t, a date or nil. A transaction id typed into the text field is read back as
 * its t. The text and date helpers reach into the layout by position, so they depend on that
 * order. One test builds an in-memory database to get real t and tx values; the others only need a
 * current UI for notifications and listeners.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.AFn;
import clojure.lang.IDeref;
import clojure.lang.IFn;

import com.vaadin.ui.AbstractOrderedLayout;
import com.vaadin.ui.PopupDateField;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class DbtimeTest {
    private static final IFn CREATE = TestSupport.var("torvania.console.dbtime", "create");
    private static final IFn COMPONENT = TestSupport.var("torvania.console.dbtime", "component");
    private static final IFn SET_DB = TestSupport.var("torvania.console.dbtime", "set-db");
    private static final IFn GET_VAL = TestSupport.var("torvania.console.dbtime", "get-val");
    private static final IFn SET_VAL = TestSupport.var("torvania.console.dbtime", "set-val");
    private static final IFn SET_VAL_CHANGE_FN = TestSupport.var("torvania.console.dbtime", "set-val-change-fn");

    private static IFn api(String name) {
        return TestSupport.var("torvania.api", name);
    }

    private static TextField text(Object dt) {
        // Index 0 of the layout is the text field; date below uses index 1.
        return (TextField) ((AbstractOrderedLayout) COMPONENT.invoke(dt)).getComponent(0);
    }

    private static PopupDateField date(Object dt) {
        return (PopupDateField) ((AbstractOrderedLayout) COMPONENT.invoke(dt)).getComponent(1);
    }

    @Test
    public void getValReadsATTransactionIdDateOrNothing() throws Exception {
        String uri = "torvania:mem://dbtime-get-val";
        // A new in-memory database plus one schema transaction gives a basis t to work with; deref
        // waits for the transaction to finish.
        api("create-database").invoke(uri);
        Object conn = api("connect").invoke(uri);
        ((IDeref) api("transact").invoke(conn, TestSupport.read(
                "[{:db/ident :thing/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one}]"))).deref();
        Object db = api("db").invoke(conn);
        long t = ((Number) api("basis-t").invoke(db)).longValue();
        // t->tx maps the basis t to its transaction id, so the text field can be fed either form
        // of the same point.
        long tx = ((Number) api("t->tx").invoke(t)).longValue();
        Object dt = CREATE.invoke();
        SET_DB.invoke(dt, db);
        // With a db set and nothing entered, get-val gives nil.
        assertNull(GET_VAL.invoke(dt));
        // Spaces around the number are accepted.
        text(dt).setValue(" " + t + " ");
        assertEquals(t, ((Number) GET_VAL.invoke(dt)).longValue());
        // The transaction id typed in comes back as t, the same number as in the step above.
        text(dt).setValue(String.valueOf(tx));
        assertEquals(t, ((Number) GET_VAL.invoke(dt)).longValue());
        Date d = new Date(1767607200000L);
        // Picking a date makes it the value and empties the text field, so only one of the two
        // fields holds input.
        date(dt).setValue(d);
        assertEquals(d, GET_VAL.invoke(dt));
        assertEquals("", text(dt).getValue());
        // set-val with tx + 1 puts a number back; get-val returns it unchanged and the date field
        // is emptied.
        SET_VAL.invoke(dt, tx + 1);
        assertEquals(tx + 1, ((Number) GET_VAL.invoke(dt)).longValue());
        assertNull(date(dt).getValue());
    }

    @Test
    public void textThatIsNoNumberIsRefused() throws Exception {
        UI ui = TestSupport.currentUI();
        Object dt = CREATE.invoke();
        text(dt).setValue("12");
        text(dt).setValue("12x");
        assertEquals("Not a t or transaction id: 12x", TestSupport.notifications(ui).get(0).getCaption());
        assertEquals("12", text(dt).getValue());
        assertEquals(12L, GET_VAL.invoke(dt));
    }

    @Test
    public void changeFnSeesUserChangesOnly() {
        TestSupport.currentUI();
        Object dt = CREATE.invoke();
        List<Object> seen = new ArrayList<>();
        SET_VAL_CHANGE_FN.invoke(dt, new AFn() {
            public Object invoke(Object v) {
                return seen.add(v);
            }
        });
        Date d = new Date(1767607200000L);
        SET_VAL.invoke(dt, d);
        SET_VAL.invoke(dt, 5L);
        text(dt).setValue("7");
        text(dt).setValue("seven");
        date(dt).setValue(d);
        date(dt).setValue(null);
        assertEquals(java.util.Arrays.asList(7L, d, null), seen);
    }
}
