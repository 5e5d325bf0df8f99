package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.ui.Notification;

/**
 * (notify err): shows an error notification on the current page with the message of err's root
 * cause. When the root cause's ex-data is a valid :jalviza.anomalies/anomaly, its message is the
 * caption and its category the description.
 */
public final class error$notify extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "ex-data");
    public static final Var const__1 = RT.var("clojure.spec.alpha", "valid?");
    public static final Keyword const__2 = RT.keyword("jalviza.anomalies", "anomaly");
    public static final Keyword const__3 = RT.keyword("jalviza.anomalies", "message");
    public static final Keyword const__4 = RT.keyword("jalviza.anomalies", "category");

    public static Object invokeStatic(Object err) {
        Throwable cause = (Throwable) error$caused_by.invokeStatic(err);
        String message = cause.getMessage() != null ? cause.getMessage() : cause.getClass().getName();
        Object data = ((IFn) const__0.getRawRoot()).invoke(cause);
        if (RT.booleanCast(((IFn) const__1.getRawRoot()).invoke(const__2, data))) {
            Object anomalyMessage = RT.get(data, const__3);
            Notification.show(anomalyMessage != null ? (String) anomalyMessage : message,
                    ((Keyword) RT.get(data, const__4)).getName(), Notification.Type.ERROR_MESSAGE);
        } else {
            Notification.show(message, Notification.Type.ERROR_MESSAGE);
        }
        return null;
    }

    public Object invoke(Object err) {
        return invokeStatic(err);
    }
}
