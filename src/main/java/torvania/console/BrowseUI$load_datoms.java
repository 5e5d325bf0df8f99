/*
 * Turns a sequence of datoms into a Vaadin table. Each datom is read by its :e, :a, :v, :tx and
 * :added keys into a five-value row. The rows, with the five key column ids, go to
 * dscontainer/create, and then converters are set on the :e, :a, :v and :tx columns. The entity
 * and attribute columns share one converter built from db.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

import com.vaadin.data.Container;
import com.vaadin.data.util.converter.Converter;
import com.vaadin.ui.Table;

/**
 * (load-datoms db dt datoms): shows datoms in the table dt, one row each: entity and attribute by
 * their idents where they have one, value, transaction, and whether it was added.
 */
public final class BrowseUI$load_datoms extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.dscontainer", "create");
    public static final Var const__1 = RT.var("torvania.console.uihelp", "eid-converter");
    public static final Var const__2 = RT.var("torvania.console.uihelp", "attr-value-converter");
    public static final Var const__3 = RT.var("torvania.console.uihelp", "string-value-converter");
    public static final Keyword E = RT.keyword(null, "e");
    public static final Keyword A = RT.keyword(null, "a");
    public static final Keyword V = RT.keyword(null, "v");
    public static final Keyword TX = RT.keyword(null, "tx");
    public static final Keyword ADDED = RT.keyword(null, "added");
    /**
     * The order of these column ids matches the order in which each row tuple below stores its
     * values.
     */
    public static final Object const__4 = Tuple.create(E, A, V, TX, ADDED);

    @SuppressWarnings("unchecked")
    public static Object invokeStatic(Object db, Object dt, Object datoms) {
        PersistentVector rows = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(datoms); s != null; s = s.next()) {
            Object d = s.first();
            // cons on a PersistentVector appends, so the rows keep the order of the datoms
            // sequence.
            rows = rows.cons(Tuple.create(RT.get(d, E), RT.get(d, A), RT.get(d, V), RT.get(d, TX), RT.get(d, ADDED)));
        }
        // For example, 4 datoms give the caption "4 datoms". With no datoms it is "0 datoms", and
        // RT.first(rows) below is nil.
        String desc = rows.count() + " datoms";
        Table table = (Table) dt;
        table.setContainerDataSource((Container)
                ((IFn) const__0.getRawRoot()).invoke(rows, const__4, RT.first(rows), desc, rows));
        // Built once and shared by the :e and :a columns. No converter is set for the :added
        // column.
        Converter<String, ?> eids = (Converter<String, ?>) ((IFn) const__1.getRawRoot()).invoke(db);
        table.setConverter(E, eids);
        table.setConverter(A, eids);
        table.setConverter(V, (Converter<String, ?>) ((IFn) const__2.getRawRoot()).invoke());
        table.setConverter(TX, (Converter<String, ?>) ((IFn) const__3.getRawRoot()).invoke());
        table.setCaption(desc);
        return table;
    }

    public Object invoke(Object db, Object dt, Object datoms) {
        return invokeStatic(db, dt, datoms);
    }
}
