package torvania;

import clojure.lang.IDeref;
import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** (db-uri storage dbname): the URI of the database dbname in the storage whose alias is storage. */
public final class console$db_uri extends AFunction {
    public static final Var const__0 = RT.var("torvania.console", "storage-map");

    public static Object invokeStatic(Object storage, Object dbname) {
        String uri = (String) RT.get(((IDeref) const__0.getRawRoot()).deref(), storage);
        return console$db_name_with_slash.invokeStatic(uri, uri.indexOf('?'), dbname);
    }

    public Object invoke(Object storage, Object dbname) {
        return invokeStatic(storage, dbname);
    }
}
