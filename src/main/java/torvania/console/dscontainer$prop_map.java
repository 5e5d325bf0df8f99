package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/** (prop-map [ids protos]): maps each column id to the class of its prototype value (Object for nil). */
public final class dscontainer$prop_map extends AFunction {
    public static Object invokeStatic(Object ids, Object protos) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        ISeq p = RT.seq(protos);
        for (ISeq s = RT.seq(ids); s != null && p != null; s = s.next(), p = p.next()) {
            Object v = p.first();
            m = m.assoc(s.first(), v == null ? Object.class : v.getClass());
        }
        return m;
    }

    public Object invoke(Object ids, Object protos) {
        return invokeStatic(ids, protos);
    }
}
