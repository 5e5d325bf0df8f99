package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * (ent-name [ent attrs]): the label of the entity ent whose attribute keys are attrs: its
 * :db/ident when attrs has one, else its :db/id, as text.
 */
public final class econtainer$ent_name extends AFunction {
    public static final Keyword DB_IDENT = Keyword.intern("db", "ident");
    public static final Keyword DB_ID = Keyword.intern("db", "id");

    public static Object invokeStatic(Object ent, Object attrs) {
        for (ISeq s = RT.seq(attrs); s != null; s = s.next()) {
            if (Util.equiv(s.first(), DB_IDENT)) {
                return String.valueOf(RT.get(ent, DB_IDENT));
            }
        }
        return String.valueOf(RT.get(ent, DB_ID));
    }

    public Object invoke(Object ent, Object attrs) {
        return invokeStatic(ent, attrs);
    }
}
