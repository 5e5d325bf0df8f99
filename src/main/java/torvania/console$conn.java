package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (conn storage dbname): a connection to the database dbname of the storage aliased storage. */
public final class console$conn extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "connect");

    public static Object invokeStatic(Object storage, Object dbname) {
        return ((IFn) const__0.getRawRoot()).invoke(console$db_uri.invokeStatic(storage, dbname));
    }

    public Object invoke(Object storage, Object dbname) {
        return invokeStatic(storage, dbname);
    }
}
