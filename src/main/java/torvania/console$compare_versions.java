package torvania;

import clojure.lang.AFunction;

/**
 * (compare-versions detected-version required-version): compares two dotted versions part by part
 * as numbers, a missing part counting as 0; negative, zero or positive as the detected version is
 * older than, equal to or newer than the required one.
 */
public final class console$compare_versions extends AFunction {
    public static Object invokeStatic(Object detected_version, Object required_version) {
        String[] d = ((String) detected_version).split("\\.");
        String[] r = ((String) required_version).split("\\.");
        for (int i = 0; i < Math.max(d.length, r.length); i++) {
            long dv = i < d.length ? Long.parseLong(d[i]) : 0;
            long rv = i < r.length ? Long.parseLong(r[i]) : 0;
            if (dv != rv) {
                return Long.compare(dv, rv);
            }
        }
        return 0;
    }

    public Object invoke(Object detected_version, Object required_version) {
        return invokeStatic(detected_version, required_version);
    }
}
