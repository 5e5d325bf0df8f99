package torvania;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * (-main & args): args are -p PORT ALIAS URI [ALIAS URI ...]. Checks the torvania version, drops
 * the storages this process cannot open, starts the console on PORT with the remaining
 * {alias uri} storage map and prints the address to browse. Bad arguments print the usage line,
 * an older torvania library its refusal, and nothing starts.
 */
public final class console$_main extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "println");
    public static final String const__1 = "Usage: torvania.console -p PORT ALIAS URI [ALIAS URI ...]";

    public static Object invokeStatic(Object args) {
        IFn println = (IFn) const__0.getRawRoot();
        Object[] a = RT.seqToArray(RT.seq(args));
        if (a.length < 4 || a.length % 2 != 0 || !"-p".equals(a[0]) || !String.valueOf(a[1]).matches("\\d{1,5}")) {
            return println.invoke(const__1);
        }
        try {
            console$check_torvania_version.invokeStatic();
        } catch (ExceptionInfo e) {
            return println.invoke(e.getMessage());
        }
        Object storages = console$remove_unsupported_storages.invokeStatic(
                PersistentArrayMap.createAsIfByAssoc(Arrays.copyOfRange(a, 2, a.length)));
        int port = Integer.parseInt((String) a[1]);
        console$restart.invokeStatic(port, storages);
        return println.invoke("torvania console: browse http://localhost:" + port + "/");
    }

    public int getRequiredArity() {
        return 0;
    }

    public Object doInvoke(Object args) {
        return invokeStatic(args);
    }
}
