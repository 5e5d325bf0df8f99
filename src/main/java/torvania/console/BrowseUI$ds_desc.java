package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/**
 * (ds-desc data fields): the description of a query result: its number of rows and its fields.
 */
public final class BrowseUI$ds_desc extends AFunction {
    public static Object invokeStatic(Object data, Object fields) {
        StringBuilder sb = new StringBuilder().append(RT.count(data)).append(" results:");
        for (ISeq s = RT.seq(fields); s != null; s = s.next()) {
            sb.append(' ').append(s.first());
        }
        return sb.toString();
    }

    public Object invoke(Object data, Object fields) {
        return invokeStatic(data, fields);
    }
}
