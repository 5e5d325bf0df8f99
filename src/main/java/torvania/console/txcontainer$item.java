package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.vaadin.data.Property;
import com.vaadin.data.util.PropertysetItem;

/**
 * (item [db txes n]): the item of row n, the transaction (nth txes n) given as [tx inst]: its
 * :inst, its :count of datoms (assertions and retractions, counted in the history of db) and its
 * :tx id.
 */
public final class txcontainer$item extends AFunction {
    public static final Var datoms = RT.var("torvania.api", "datoms");
    public static final Var history = RT.var("torvania.api", "history");
    public static final Var ids = RT.var("torvania.console.txcontainer", "ids");
    public static final Keyword EAVT = Keyword.intern(null, "eavt");
    public static final Keyword TX = Keyword.intern(null, "tx");

    public static Object invokeStatic(Object db, Object txes, Object n) {
        Object row = RT.nth(txes, RT.intCast(n));
        Object tx = RT.nth(row, 0);
        Object hdb = ((IFn) history.getRawRoot()).invoke(db);
        int count = 0;
        for (ISeq s = RT.seq(((IFn) datoms.getRawRoot()).invoke(hdb, EAVT)); s != null; s = s.next()) {
            if (Util.equiv(RT.get(s.first(), TX), tx)) {
                count++;
            }
        }
        Object[] values = {RT.nth(row, 1), count, tx};
        PropertysetItem item = new PropertysetItem();
        Object columns = ids.getRawRoot();
        for (int i = 0; i < values.length; i++) {
            item.addItemProperty(RT.nth(columns, i), (Property) txcontainer$prop.invokeStatic(values[i]));
        }
        return item;
    }

    public Object invoke(Object db, Object txes, Object n) {
        return invokeStatic(db, txes, n);
    }
}
