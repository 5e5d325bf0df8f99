/*
 * Checks the Vaadin container built over query results: its rows, column types taken from a
 * prototype row, the raw result it hands back and its caption. CREATE takes the rows, the column
 * ids, a prototype row, a caption and the original data, in that order. The first test sorts the
 * query set so the row order is fixed; the second shows that a nil value types its column as
 * Object and that the container refuses changes.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;

import com.vaadin.data.Container;
import com.vaadin.data.Property;

import org.junit.Test;

public class DscontainerTest {
    private static final IFn CREATE = TestSupport.var("torvania.console.dscontainer", "create");
    private static final IFn RESULTS = TestSupport.var("torvania.console.dscontainer", "results");
    private static final IFn PROP_MAP = TestSupport.var("torvania.console.dscontainer", "prop-map");

    private static IFn api(String name) {
        return TestSupport.var("torvania.api", name);
    }

    @Test
    public void containerShowsQueryRowsTypedByPrototypeAndGivesResultsBack() {
        String uri = "torvania:mem://dscontainer-test";
        api("create-database").invoke(uri);
        Object conn = api("connect").invoke(uri);
        ((IDeref) api("transact").invoke(conn, TestSupport.read(
                "[{:db/ident :p/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one}"
                + " {:db/ident :p/age :db/valueType :db.type/long :db/cardinality :db.cardinality/one}]"))).deref();
        ((IDeref) api("transact").invoke(conn, TestSupport.read(
                "[{:p/name \"Al\" :p/age 40} {:p/name \"Bo\" :p/age 7}]"))).deref();
        Object data = api("q").invoke(TestSupport.read("[:find ?n ?a :where [?e :p/name ?n] [?e :p/age ?a]]"),
                api("db").invoke(conn));
        // Sorted tuples compare on the name first, so the row for age 7 comes at index 1 and is
        // also the last item.
        Object res = RT.var("clojure.core", "sort").invoke(data);
        Object ids = TestSupport.read("[\"?n\" \"?a\"]");
        // The first sorted row is the prototype, so the types come from its values: a String for
        // ?n and a Long for ?a.
        Container.Indexed c = (Container.Indexed) CREATE.invoke(res, ids, RT.first(res), "names and ages", data);

        assertEquals(2, c.size());
        assertEquals(String.class, c.getType("?n"));
        assertEquals(Long.class, c.getType("?a"));
        assertEquals(7L, c.getContainerProperty(c.getIdByIndex(1), "?a").getValue());
        assertEquals("Bo", c.getItem(c.lastItemId()).getItemProperty("?n").getValue());
        // results gives back the very object passed as the last argument, not the sorted rows.
        assertSame(data, RESULTS.invoke(c));
        // toString of the container is the caption argument.
        assertEquals("names and ages", c.toString());
    }

    @Test
    public void nilPrototypeIsObjectAndNothingCanBeChanged() {
        // prop-map pairs each id with the class of the prototype value at the same position; a nil
        // value maps to Object.
        assertEquals(RT.map(TestSupport.read(":a"), Long.class, TestSupport.read(":b"), Object.class),
                PROP_MAP.invoke(TestSupport.read("[:a :b]"), TestSupport.read("[1 nil]")));
        // Caption and data may both be nil.
        Container.Indexed c = (Container.Indexed) CREATE.invoke(TestSupport.read("[[1 nil]]"),
                TestSupport.read("[:a :b]"), TestSupport.read("[1 nil]"), null, null);
        Property<Object> p = c.getContainerProperty(0, TestSupport.read(":b"));
        assertEquals(Object.class, p.getType());
        // Setting a property throws ReadOnlyException, and adding an item throws
        // UnsupportedOperationException.
        try {
            p.setValue("x");
            fail("the property took a value");
        } catch (Property.ReadOnlyException expected) {
        }
        try {
            c.addItem();
            fail("the container took an item");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
