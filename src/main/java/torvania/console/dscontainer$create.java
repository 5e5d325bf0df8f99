/*
 * Wraps a query result as a read-only Vaadin Container.Indexed. create realises the tuples into a
 * vector and derives each column's class from the prototype row through prop-map. It returns a
 * container whose item ids are the row numbers. Rows holds the index arithmetic over a count n,
 * while the local DataSetContainer supplies rows, columns and types, building each row's Item
 * afresh through dscontainer$item when asked. Every mutating method throws
 * UnsupportedOperationException. The container answers results with data and prints as desc.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;

import com.vaadin.data.Container;
import com.vaadin.data.Item;
import com.vaadin.data.Property;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import torvania.console.dscontainer.DataSet;

/**
 * (create [res ids protos desc data]): a read-only indexed container over the result tuples res,
 * one row per tuple (item ids 0..n-1) and one column per id of ids, typed from the prototype row
 * protos; a DataSet whose results are data, named desc by its toString.
 */
public final class dscontainer$create extends AFunction {
    /**
     * A read-only indexed container of n rows whose item ids are the row numbers 0..n-1 (Integer,
     * or Long as Clojure passes them); the rows' items, columns and types are the subclass's.
     */
    abstract static class Rows implements Container.Indexed {
        final int n;
        /**
         * A live view of 0..n-1 with no storage of its own. get checks the index against n and
         * throws IndexOutOfBoundsException outside it, so with n = 3 a call to get(3) throws.
         */
        final List<Integer> itemIds = new AbstractList<Integer>() {
            public Integer get(int i) {
                return Objects.checkIndex(i, n);
            }

            public int size() {
                return n;
            }
        };

        Rows(int n) {
            this.n = n;
        }

        /**
         * Only Integer or Long ids count. Comparing as long before narrowing keeps a large Long
         * out: with n = 5, Long 4294967297 is rejected instead of wrapping to row 1, while Long 2
         * gives 2 and Short 2 or "2" give -1.
         */
        int index(Object id) {
            if (id instanceof Integer || id instanceof Long) {
                long i = ((Number) id).longValue();
                if (i >= 0 && i < n) {
                    return (int) i;
                }
            }
            return -1;
        }

        /** The item of row i, 0 <= i < n. */
        abstract Item row(int i);

        public Item getItem(Object id) {
            int i = index(id);
            // With DataSetContainer, every call builds a new Item, so two lookups of one id give
            // distinct objects.
            return i < 0 ? null : row(i);
        }

        public Collection<?> getItemIds() {
            return itemIds;
        }

        public Property getContainerProperty(Object id, Object propertyId) {
            Item item = getItem(id);
            return item == null ? null : item.getItemProperty(propertyId);
        }

        public int size() {
            return n;
        }

        public boolean containsId(Object id) {
            return index(id) >= 0;
        }

        public Object nextItemId(Object id) {
            int i = index(id);
            // The last row and unknown ids give null. With n = 3, id 1 gives 2 and id 2 gives
            // null.
            return i >= 0 && i + 1 < n ? i + 1 : null;
        }

        public Object prevItemId(Object id) {
            int i = index(id);
            // Row 0 and unknown ids (index -1) both give null.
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
            // n > 0 guards the empty container, where n - 1 is -1 and would equal the index of any
            // unknown id.
            return n > 0 && index(id) == n - 1;
        }

        public int indexOfId(Object id) {
            return index(id);
        }

        public Object getIdByIndex(int i) {
            // An i outside 0..n-1 throws IndexOutOfBoundsException through itemIds.get.
            return itemIds.get(i);
        }

        public List<?> getItemIds(int start, int count) {
            // The end is clipped to n: start 8 and count 5 with n = 10 give ids 8 and 9. A
            // negative start, or one beyond n, throws from subList.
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

    public static Object invokeStatic(Object res, final Object ids, Object protos, final Object desc, final Object data) {
        // Realises res once so that rows can be fetched by index; the vector's count becomes n.
        final Object rows = LazilyPersistentVector.create(res);
        // Types come from the prototype row, not from the data. Columns past the end of protos get
        // no entry.
        final Object types = dscontainer$prop_map.invokeStatic(ids, protos);

        final class DataSetContainer extends Rows implements DataSet {
            DataSetContainer() {
                super(RT.count(rows));
            }

            Item row(int i) {
                // Rebuilt on each call from tuple i. A tuple shorter than ids leaves the remaining
                // columns out of its item.
                return (Item) dscontainer$item.invokeStatic(rows, ids, i);
            }

            public Collection<?> getContainerPropertyIds() {
                // The cast needs ids to be a java.util.Collection, which Clojure vectors and lists
                // are.
                return (Collection<?>) ids;
            }

            public Class<?> getType(Object propertyId) {
                // A column without a prototype value gives null.
                return (Class<?>) RT.get(types, propertyId);
            }

            public Object results() {
                return data;
            }

            public String toString() {
                // A nil desc prints as an empty string.
                return desc == null ? "" : desc.toString();
            }
        }
        return new DataSetContainer();
    }

    public Object invoke(Object res, Object ids, Object protos, Object desc, Object data) {
        return invokeStatic(res, ids, protos, desc, data);
    }
}
