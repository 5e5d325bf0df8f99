package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;

/**
 * (resolve-source src-fn s): the value of an in argument. A name beginning with $, or one that
 * src-fn knows, is a data source, looked up with (src-fn s); a $ name that src-fn does not know
 * raises an anomaly. Any other text is read as edn by string->val.
 */
public final class queryedit$resolve_source extends AFunction {
    public static Object invokeStatic(Object srcFn, Object s) {
        Object source = ((IFn) srcFn).invoke(s);
        if (((String) s).startsWith("$") || source != null) {
            if (source == null) {
                throw new ExceptionInfo("Unknown data source " + s, RT.map(
                        RT.keyword("jalviza.anomalies", "category"), RT.keyword("jalviza.anomalies", "not-found"),
                        RT.keyword("jalviza.anomalies", "message"), "Unknown data source " + s));
            }
            return source;
        }
        return queryedit$string__GT_val.invokeStatic(s);
    }

    public Object invoke(Object srcFn, Object s) {
        return invokeStatic(srcFn, s);
    }
}
