package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (db storage dbname): the current value of the database dbname of the storage aliased storage. */
public final class console$db extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "db");

    public static Object invokeStatic(Object storage, Object dbname) {
        return ((IFn) const__0.getRawRoot()).invoke(console$conn.invokeStatic(storage, dbname));
    }

    public Object invoke(Object storage, Object dbname) {
        return invokeStatic(storage, dbname);
    }
}
