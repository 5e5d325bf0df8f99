package torvania;

import clojure.lang.AFunction;

/**
 * (db-name-with-slash uri qidx dbname): the storage uri with dbname put in before its query part,
 * which starts at qidx (none when qidx is nil or negative), with exactly one slash before dbname.
 */
public final class console$db_name_with_slash extends AFunction {
    public static Object invokeStatic(Object uri, Object qidx, Object dbname) {
        String s = (String) uri;
        int q = qidx == null ? -1 : ((Number) qidx).intValue();
        String base = q < 0 ? s : s.substring(0, q);
        String query = q < 0 ? "" : s.substring(q);
        return base + (base.endsWith("/") ? "" : "/") + dbname + query;
    }

    public Object invoke(Object uri, Object qidx, Object dbname) {
        return invokeStatic(uri, qidx, dbname);
    }
}
