/*
 * Guards start-up against an older torvania library. It reads the library's version and the
 * required version held in required-torvania-version, compares them with compare-versions, and
 * throws ExceptionInfo when the detected version is lower.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (check-torvania-version): reads the torvania library's version and throws an ex-info naming both
 * versions when it is older than required-torvania-version.
 */
public final class console$check_torvania_version extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "version");
    public static final Var const__1 = RT.var("torvania.console", "required-torvania-version");

    public static Object invokeStatic() {
        Object detected = ((IFn) const__0.getRawRoot()).invoke();
        Object required = const__1.getRawRoot();
        // Only a negative comparison throws, so an equal or newer version passes; for example, 1.2
        // against 1.2.0 compares as equal. The ex-data carries both values under :detected and
        // :required.
        if (((Number) console$compare_versions.invokeStatic(detected, required)).intValue() < 0) {
            throw new ExceptionInfo("torvania " + detected + " is older than the required " + required,
                    PersistentArrayMap.EMPTY.assoc(RT.keyword(null, "detected"), detected)
                            .assoc(RT.keyword(null, "required"), required));
        }
        // Success returns nil; callers learn about a failure only through the exception.
        return null;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
