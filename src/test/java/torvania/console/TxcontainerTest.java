/*
 * Checks that the transaction container built from a database value has one row per transaction,
 * in order, each showing the datom count, the transaction id and the instant. Three transactions
 * with explicit instants go into a memory database, and each report is kept so every row can be
 * compared with it.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import com.vaadin.data.Container;

import java.util.Map;

import org.junit.Test;

public class TxcontainerTest {
    private static final IFn CREATE = TestSupport.var("torvania.console.txcontainer", "create");

    private static IFn api(String name) {
        return TestSupport.var("torvania.api", name);
    }

    /**
     * Columns are keyed by keywords, so "count" reads the :count property of the row.
     */
    private static Object value(Container c, Object id, String column) {
        return c.getContainerProperty(id, Keyword.intern(column)).getValue();
    }

    @Test
    public void rowsAreTheTransactionsInOrderWithInstantCountAndId() {
        String uri = "torvania:mem://txcontainer-test";
        api("create-database").invoke(uri);
        Object conn = api("connect").invoke(uri);
        String[] txs = {
            "[{:db/ident :p/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one}"
                + " {:db/id \"torvania.tx\" :db/txInstant #inst \"2026-01-05T10:00:00Z\"}]",
            "[{:db/id \"a\" :p/name \"Al\"} {:p/name \"Bo\"} {:db/id \"torvania.tx\" :db/txInstant #inst \"2026-01-06T10:00:00Z\"}]",
            // replaces Al's name: a retraction and an assertion, both counted
            "[[:db/add [:p/name \"Al\"] :p/name \"Ann\"] {:db/id \"torvania.tx\" :db/txInstant #inst \"2026-01-07T10:00:00Z\"}]"};
        Object[] results = new Object[txs.length];
        for (int i = 0; i < txs.length; i++) {
            // Deref waits for the transaction and yields its report map, whose :tx-data the row
            // checks below compare against.
            results[i] = ((IDeref) api("transact").invoke(conn, TestSupport.read(txs[i]))).deref();
        }
        Container.Indexed c = (Container.Indexed) CREATE.invoke(api("db").invoke(conn));
        assertEquals(3, c.size());
        for (int i = 0; i < txs.length; i++) {
            Object id = c.getIdByIndex(i);
            Object txData = ((Map<?, ?>) results[i]).get(Keyword.intern("tx-data"));
            assertEquals(RT.count(txData), value(c, id, "count"));
            // The expected tx id is taken from the first datom of the report.
            assertEquals(RT.get(RT.first(txData), Keyword.intern("tx")), value(c, id, "tx"));
            // The expected instant is built from the index: i = 0 gives 2026-01-05 and i = 2 gives
            // 2026-01-07, which holds only while 5 + i stays one digit.
            assertEquals(TestSupport.read("#inst \"2026-01-0" + (5 + i) + "T10:00:00Z\""), value(c, id, "inst"));
        }
        assertNull(c.nextItemId(c.lastItemId()));
    }
}
