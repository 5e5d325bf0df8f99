/*
 * Runs the transaction query on db and sorts the [tx inst] results into a vector, which backs a
 * Rows container. Each row's item is built by txcontainer$item on first access and then cached.
 * Column ids come from the ids var, and column types are matched to those ids by position.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import com.vaadin.data.Item;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * (create [db]): a read-only indexed container with one row per transaction of db, in
 * transaction order; the item ids are the row numbers 0..n-1 and the columns are ids.
 */
public final class txcontainer$create extends AFunction {
    public static final Var q = RT.var("torvania.api", "q");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Var ids = RT.var("torvania.console.txcontainer", "ids");
    /** '[:find ?tx ?inst :where [?tx :db/txInstant ?inst]] */
    public static final Object TX_QUERY = PersistentVector.create(
            Keyword.intern(null, "find"), Symbol.intern("?tx"), Symbol.intern("?inst"),
            Keyword.intern(null, "where"),
            PersistentVector.create(Symbol.intern("?tx"), Keyword.intern("db", "txInstant"), Symbol.intern("?inst")));

    public static Object invokeStatic(final Object db) {
        // Turning the sorted sequence into a vector gives constant-time nth by row number, which
        // item uses to pick transaction i.
        final Object txes = LazilyPersistentVector.create(((IFn) sort.getRawRoot()).invoke(((IFn) q.getRawRoot()).invoke(TX_QUERY, db)));
        final Object columns = ids.getRawRoot();
        final Class<?>[] types = {Date.class, Integer.class, Long.class};

        final class TxContainer extends dscontainer$create.Rows {
            /**
             * Field initializers run only after the super constructor returns, so this array is
             * created after Rows has been given the transaction count.
             */
            final Item[] items = new Item[n];

            TxContainer() {
                super(RT.count(txes));
            }

            Item row(int i) {
                // A null slot means row i has not been built yet. Building a row scans all history
                // datoms, so keeping the result avoids repeating that scan.
                if (items[i] == null) {
                    items[i] = (Item) txcontainer$item.invokeStatic(db, txes, i);
                }
                return items[i];
            }

            public Collection<?> getContainerPropertyIds() {
                return (Collection<?>) columns;
            }

            public Class<?> getType(Object propertyId) {
                // Types follow column position: index 0 is Date (the instant), 1 is Integer (the
                // datom count) and 2 is Long (the tx). An id not among the columns gives -1 and
                // therefore null.
                int i = ((List<?>) columns).indexOf(propertyId);
                return i < 0 ? null : types[i];
            }
        }
        return new TxContainer();
    }

    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
