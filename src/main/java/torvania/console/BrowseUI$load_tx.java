package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import com.vaadin.ui.Table;

/**
 * (load-tx db dt tx-data): shows the datoms of one transaction in the table dt, captioned by the
 * transaction's id.
 */
public final class BrowseUI$load_tx extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "tx");

    public static Object invokeStatic(Object db, Object dt, Object txData) {
        Table table = (Table) BrowseUI$load_datoms.invokeStatic(db, dt, txData);
        table.setCaption("Transaction " + RT.get(RT.first(txData), const__0) + ": " + RT.count(txData) + " datoms");
        return table;
    }

    public Object invoke(Object db, Object dt, Object txData) {
        return invokeStatic(db, dt, txData);
    }
}
