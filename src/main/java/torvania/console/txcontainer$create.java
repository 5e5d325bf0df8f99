package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import com.vaadin.data.Container;
import com.vaadin.data.Item;
import com.vaadin.data.Property;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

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
        final Object txes = LazilyPersistentVector.create(((IFn) sort.getRawRoot()).invoke(((IFn) q.getRawRoot()).invoke(TX_QUERY, db)));
        final Object columns = ids.getRawRoot();
        final Class<?>[] types = {Date.class, Integer.class, Long.class};

        final class TxContainer implements Container.Indexed {
            final int n = RT.count(txes);
            final Item[] items = new Item[n];
            final List<Integer> itemIds = new AbstractList<Integer>() {
                public Integer get(int i) {
                    return Objects.checkIndex(i, n);
                }

                public int size() {
                    return n;
                }
            };

            int index(Object id) {
                if (id instanceof Integer || id instanceof Long) {
                    long i = ((Number) id).longValue();
                    if (i >= 0 && i < n) {
                        return (int) i;
                    }
                }
                return -1;
            }

            public Item getItem(Object id) {
                int i = index(id);
                if (i < 0) {
                    return null;
                }
                if (items[i] == null) {
                    items[i] = (Item) txcontainer$item.invokeStatic(db, txes, i);
                }
                return items[i];
            }

            public Collection<?> getContainerPropertyIds() {
                return (Collection<?>) columns;
            }

            public Collection<?> getItemIds() {
                return itemIds;
            }

            public Property getContainerProperty(Object id, Object propertyId) {
                Item item = getItem(id);
                return item == null ? null : item.getItemProperty(propertyId);
            }

            public Class<?> getType(Object propertyId) {
                int i = ((List<?>) columns).indexOf(propertyId);
                return i < 0 ? null : types[i];
            }

            public int size() {
                return n;
            }

            public boolean containsId(Object id) {
                return index(id) >= 0;
            }

            public Object nextItemId(Object id) {
                int i = index(id);
                return i >= 0 && i + 1 < n ? i + 1 : null;
            }

            public Object prevItemId(Object id) {
                int i = index(id);
                return i > 0 ? i - 1 : null;
            }

            public Object firstItemId() {
                return n > 0 ? 0 : null;
            }

            public Object lastItemId() {
                return n > 0 ? n - 1 : null;
            }

            public boolean isFirstId(Object id) {
                return index(id) == 0;
            }

            public boolean isLastId(Object id) {
                return n > 0 && index(id) == n - 1;
            }

            public int indexOfId(Object id) {
                return index(id);
            }

            public Object getIdByIndex(int i) {
                return itemIds.get(i);
            }

            public List<?> getItemIds(int start, int count) {
                return itemIds.subList(start, Math.min(start + count, n));
            }

            public Item addItem(Object id) {
                throw new UnsupportedOperationException();
            }

            public Object addItem() {
                throw new UnsupportedOperationException();
            }

            public boolean removeItem(Object id) {
                throw new UnsupportedOperationException();
            }

            public boolean addContainerProperty(Object propertyId, Class<?> type, Object defaultValue) {
                throw new UnsupportedOperationException();
            }

            public boolean removeContainerProperty(Object propertyId) {
                throw new UnsupportedOperationException();
            }

            public boolean removeAllItems() {
                throw new UnsupportedOperationException();
            }

            public Object addItemAfter(Object previousId) {
                throw new UnsupportedOperationException();
            }

            public Item addItemAfter(Object previousId, Object newId) {
                throw new UnsupportedOperationException();
            }

            public Object addItemAt(int index) {
                throw new UnsupportedOperationException();
            }

            public Item addItemAt(int index, Object newId) {
                throw new UnsupportedOperationException();
            }
        }
        return new TxContainer();
    }

    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
