/*
 * Fills a Vaadin table from a query result map. It reads the :data rows and the :fields names,
 * builds a container from them through dscontainer/create, gives every field column a fresh
 * attribute-value converter, and captions the table with the ds-desc text.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.util.converter.Converter;
import com.vaadin.ui.Table;

/**
 * (handle-query db dt {:keys [data fields]}): shows a query's result rows in the table dt, one
 * column per find field, captioned by ds-desc.
 */
public final class BrowseUI$handle_query extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "data");
    public static final Keyword const__1 = RT.keyword(null, "fields");
    public static final Var const__2 = RT.var("torvania.console.dscontainer", "create");
    public static final Var const__3 = RT.var("torvania.console.uihelp", "attr-value-converter");

    @SuppressWarnings("unchecked")
    public static Object invokeStatic(Object db, Object dt, Object result) {
        Object data = RT.get(result, const__0);
        Object fields = RT.get(result, const__1);
        // Rows and field ids become vectors, so create gets indexable rows and an ordered id list.
        // RT.first(rows) is the sample row, which is nil when the result has no rows.
        Object rows = LazilyPersistentVector.create(data);
        Object ids = LazilyPersistentVector.create(fields);
        Object desc = BrowseUI$ds_desc.invokeStatic(data, fields);
        Table table = (Table) dt;
        table.setContainerDataSource((com.vaadin.data.Container)
                ((IFn) const__2.getRawRoot()).invoke(rows, ids, RT.first(rows), desc, data));
        // Each field id gets its own converter instance, because attr-value-converter is called
        // once per id.
        for (ISeq s = RT.seq(ids); s != null; s = s.next()) {
            table.setConverter(s.first(), (Converter<String, ?>) ((IFn) const__3.getRawRoot()).invoke());
        }
        // This is the same string handed to create above. For example, 3 rows with fields ?e and
        // ?n give "3 results: ?e ?n".
        table.setCaption((String) desc);
        return table;
    }

    public Object invoke(Object db, Object dt, Object result) {
        return invokeStatic(db, dt, result);
    }
}
