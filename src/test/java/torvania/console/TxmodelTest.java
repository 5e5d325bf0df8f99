/*
 * Checks the time-slice model of the transaction log: week truncation by locale, the five levels
 * from week down to second, nodes that count transactions per slice and move between slices, and
 * reading a transaction's datoms. Helpers build a fresh memory database with a schema transaction
 * and one item per given instant. The rule fixes UTC and the US locale for each test and restores
 * the previous defaults afterwards, so the tests that switch zone or locale do not leak.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

public class TxmodelTest {
    static final String NS = "torvania.console.txmodel";
    static final IFn TRUNCATE_WEEK = TestSupport.var(NS, "truncate-week");
    static final IFn LEVELS = TestSupport.var(NS, "levels");
    static final IFn CREATE = TestSupport.var(NS, "create");
    static final IFn TX_DATA = TestSupport.var(NS, "tx-data");
    static final IFn DEREF = TestSupport.var("clojure.core", "deref");

    @Rule
    public final ExternalResource utcAndUsLocale = TestSupport.utcAndUsLocale();

    static Date at(String instant) {
        return Date.from(Instant.parse(instant));
    }

    /**
     * Calls a txmodel function with one or two arguments; arguments past the second are dropped,
     * and an empty array fails on args[0].
     */
    static Object call(String method, Object... args) {
        IFn f = TestSupport.var(NS, method);
        return args.length == 1 ? f.invoke(args[0]) : f.invoke(args[0], args[1]);
    }

    /** A new mem database holding the schema and one transaction per instant; gives its uri. */
    static String database(String name, String... instants) {
        // The nanoTime suffix gives every call its own database, so tests never see each other's
        // transactions.
        String uri = "torvania:mem://" + name + "-" + System.nanoTime();
        TestSupport.var("torvania.api", "create-database").invoke(uri);
        Object conn = TestSupport.var("torvania.api", "connect").invoke(uri);
        IFn transact = TestSupport.var("torvania.api", "transact");
        // The schema transaction is dated 2026-01-01, in the week of 2025-12-28, outside the weeks
        // the tests count; each deref waits for its transaction to finish.
        DEREF.invoke(transact.invoke(conn, TestSupport.read("[{:db/ident :item/name :db/valueType :db.type/string"
                + " :db/cardinality :db.cardinality/one} {:db/id \"torvania.tx\" :db/txInstant #inst \"2026-01-01T00:00:00Z\"}]")));
        for (int i = 0; i < instants.length; i++) {
            // Item i is named "item" + i, so the lookup ref [:item/name "item1"] finds the item of
            // the second instant.
            DEREF.invoke(transact.invoke(conn, TestSupport.read("[{:item/name \"item" + i + "\"}"
                    + " {:db/id \"torvania.tx\" :db/txInstant #inst \"" + instants[i] + "\"}]")));
        }
        return uri;
    }

    static Object db(String uri) {
        return TestSupport.var("torvania.api", "db").invoke(TestSupport.var("torvania.api", "connect").invoke(uri));
    }

    @Test
    public void truncateWeekStartsTheLocalesWeek() {
        // 2026-01-07 is a Wednesday; the US week starts on Sunday, so it truncates to 2026-01-04
        // at midnight.
        assertEquals(at("2026-01-04T00:00:00Z"), TRUNCATE_WEEK.invoke(at("2026-01-07T13:45:30.250Z")));
        // Thursday 2026-01-01 truncates back across the year to Sunday 2025-12-28.
        assertEquals(at("2025-12-28T00:00:00Z"), TRUNCATE_WEEK.invoke(at("2026-01-01T08:00:00Z")));
        assertEquals(at("2026-01-04T00:00:00Z"), TRUNCATE_WEEK.invoke(at("2026-01-04T00:00:00Z")));
        // The German week starts on Monday, so the same Wednesday now truncates to 2026-01-05.
        Locale.setDefault(Locale.GERMANY);
        assertEquals(at("2026-01-05T00:00:00Z"), TRUNCATE_WEEK.invoke(at("2026-01-07T13:45:30.250Z")));
        // The last second of Sunday 2026-01-11 still belongs to the week starting Monday
        // 2026-01-05.
        assertEquals(at("2026-01-05T00:00:00Z"), TRUNCATE_WEEK.invoke(at("2026-01-11T23:59:59Z")));
    }

    @Test
    public void levelsTruncateAndStep() {
        Date d = at("2026-01-07T13:45:30.250Z");
        String[] truncated = {"2026-01-04T00:00:00Z", "2026-01-07T00:00:00Z", "2026-01-07T13:00:00Z",
            "2026-01-07T13:45:00Z", "2026-01-07T13:45:30Z"};
        String[] stepped = {"2026-01-14T13:45:30.250Z", "2026-01-05T13:45:30.250Z", "2026-01-07T16:45:30.250Z",
            "2026-01-07T13:15:30.250Z", "2026-01-07T13:45:59.250Z"};
        // One step amount per level; the week level steps by days, as 7 moves 2026-01-07 to
        // 2026-01-14.
        long[] by = {7, -2, 3, -30, 29};
        // LEVELS is a var holding a vector, so it is dereferenced rather than invoked; each
        // element is a map with :truncate and :stepper functions.
        Object levels = ((clojure.lang.Var) LEVELS).deref();
        for (int i = 0; i < 5; i++) {
            Object level = RT.nth(levels, i);
            assertEquals(at(truncated[i]), ((IFn) RT.get(level, Keyword.intern("truncate"))).invoke(d));
            // Stepping keeps the smaller fields, down to the .250 milliseconds, while truncating
            // at the second level drops them.
            assertEquals(at(stepped[i]), ((IFn) RT.get(level, Keyword.intern("stepper"))).invoke(d, by[i]));
        }
    }

    /**
     * One :count per point of the node, that is per child slice.
     */
    static List<?> counts(Object node) {
        return (List<?>) TestSupport.var("clojure.core", "mapv").invoke(Keyword.intern("count"), call("points", node));
    }

    @Test
    public void nodesCountAndMoveThroughTheSlices() {
        String uri = database("txmodel", "2026-01-05T10:15:20.100Z", "2026-01-05T10:15:20.600Z",
                "2026-01-05T11:00:00Z", "2026-01-07T09:00:00Z", "2026-01-13T08:00:00Z");
        // One week back from the created node is the week of 2026-01-04, which holds four of the
        // five transactions.
        Object week = call("prev", CREATE.invoke(db(uri), uri));
        assertEquals(at("2026-01-04T00:00:00Z"), call("date", week));
        assertEquals("Week", call("unit", week));
        assertNull(call("parent", week));
        // Sunday to Saturday: Monday 2026-01-05 holds three transactions and Wednesday 2026-01-07
        // one; 2026-01-13 lies in the next week.
        assertEquals(List.of(0L, 3L, 0L, 1L, 0L, 0L, 0L), counts(week));
        Object day = call("child", week, 1);
        assertEquals(at("2026-01-05T00:00:00Z"), call("date", day));
        assertEquals(1L, call("level", day));
        List<?> hours = counts(day);
        assertEquals(24, hours.size());
        assertEquals(2L, hours.get(10));
        assertEquals(1L, hours.get(11));
        // The 24 hourly counts add up to Monday's three: two in hour 10 and one in hour 11.
        assertEquals(3L, hours.stream().mapToLong(n -> (Long) n).sum());
        assertEquals(at("2026-01-06T00:00:00Z"), call("date", call("next", day)));
        assertEquals(at("2026-01-04T00:00:00Z"), call("date", call("prev", day)));
        assertEquals(at("2026-01-11T00:00:00Z"), call("date", call("next", call("parent", day))));
        // Each index is the slice number within its parent: hour 10, minute 15, second 20.
        Object second = call("child", call("child", call("child", day, 10), 15), 20);
        assertEquals("Second", call("unit", second));
        assertEquals(at("2026-01-05T10:15:20Z"), call("date", second));
        assertFalse((Boolean) call("hasChildren", second));
        assertTrue((Boolean) call("hasChildren", day));
        assertEquals(at("2026-01-05T10:15:00Z"), call("date", call("parent", second)));
        // At the second level the points are the transactions themselves, each with its own
        // instant and datom count.
        Object points = call("points", second);
        assertEquals(2, RT.count(points));
        assertEquals(at("2026-01-05T10:15:20.600Z"), RT.get(RT.nth(points, 1), Keyword.intern("date")));
        // RT.count gives an int, widened to long to equal the stored Long count.
        assertEquals((long) RT.count(call("tx", second, 1)), RT.get(RT.nth(points, 1), Keyword.intern("count")));
    }

    @Test
    public void nodesKeepTheirSlicesWhereClocksChange() {
        String uri = database("clocks", "2026-09-07T03:30:00Z", "2026-11-01T05:30:45.500Z");
        Object log = TestSupport.var("torvania.api", "log").invoke(TestSupport.var("torvania.api", "connect").invoke(uri));
        IFn node = TestSupport.var(NS, "node");
        // In New York clocks fall back on 2026-11-01, so the local 01:00 hour occurs twice, at
        // 05:00Z and at 06:00Z.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        Object day = node.invoke(db(uri), log, at("2026-11-01T12:00:00Z"), 1);
        // The 05:30:45Z transaction falls in slot 1, the first 01:00 hour.
        assertEquals(1L, counts(day).get(1));
        assertEquals(at("2026-11-01T05:00:00Z"), call("date", call("child", day, 1)));
        // Slot 2 is the repeated 01:00 hour at 06:00Z; prev lands on 05:00Z, one real hour back.
        assertEquals(at("2026-11-01T05:00:00Z"), call("date", call("prev", call("child", day, 2))));
        assertEquals(at("2026-11-01T05:30:45Z"), call("date", node.invoke(db(uri), log, at("2026-11-01T05:30:45.500Z"), 4)));
        TimeZone.setDefault(TimeZone.getTimeZone("America/Santiago"));
        // Monday 2026-09-07 in Santiago is expected to start at 03:00Z, so the 03:30Z transaction
        // counts on Monday and none of Sunday's slices hold it.
        Object sunday = node.invoke(db(uri), log, at("2026-09-06T12:00:00Z"), 1);
        assertEquals(0L, counts(sunday).stream().mapToLong(n -> (Long) n).sum());
        // With the US locale, point 1 of the parent week is Monday.
        Object monday = RT.nth(call("points", call("parent", sunday)), 1);
        assertEquals(at("2026-09-07T03:00:00Z"), RT.get(monday, Keyword.intern("date")));
        assertEquals(1L, RT.get(monday, Keyword.intern("count")));
    }

    @Test
    public void txAndTxDataGiveTheTransactionsDatoms() {
        String uri = database("txdata", "2026-01-05T10:15:20Z", "2026-01-05T10:15:20.500Z");
        Object conn = TestSupport.var("torvania.api", "connect").invoke(uri);
        Object log = TestSupport.var("torvania.api", "log").invoke(conn);
        // Level 4 is the second level, so this node is the second 10:15:20, holding both
        // transactions.
        Object second = TestSupport.var(NS, "node").invoke(db(uri), log, at("2026-01-05T10:15:20.700Z"), 4);
        Object datoms = call("tx", second, 1);
        Object tx = RT.get(RT.first(datoms), Keyword.intern("tx"));
        assertEquals(datoms, TX_DATA.invoke(log, tx));
        Object e = TestSupport.var("torvania.api", "entid").invoke(db(uri), TestSupport.read("[:item/name \"item1\"]"));
        assertTrue(((List<?>) datoms).stream().anyMatch(d -> e.equals(RT.get(d, Keyword.intern("e")))));
        // Two datoms, one for each attribute value the transaction wrote: the item's name and the
        // transaction's instant.
        assertEquals(2, ((List<?>) datoms).size());
    }
}
