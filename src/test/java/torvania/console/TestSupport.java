package torvania.console;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import com.vaadin.server.Page;
import com.vaadin.server.VaadinRequest;
import com.vaadin.ui.Notification;
import com.vaadin.ui.UI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.rules.ExternalResource;

/** Reaches the console's vars as the program loads them, and gives tests a current Vaadin UI. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The var ns/name, after requiring ns. */
    public static IFn var(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    /** Reads s as edn. */
    public static Object read(String s) {
        return Clojure.var("clojure.edn", "read-string").invoke(s);
    }

    /** A new UI, made current. */
    public static UI currentUI() {
        UI ui = new UI() {
            @Override
            protected void init(VaadinRequest request) {
            }
        };
        UI.setCurrent(ui);
        return ui;
    }

    /** The notifications shown on the UI's page and not yet sent to the browser. */
    @SuppressWarnings("unchecked")
    public static List<Notification> notifications(UI ui) throws ReflectiveOperationException {
        Field f = Page.class.getDeclaredField("notifications");
        f.setAccessible(true);
        List<Notification> shown = (List<Notification>) f.get(ui.getPage());
        return shown == null ? new ArrayList<>() : shown;
    }

    /** A rule running each test in UTC and the US locale, and restoring both after it. */
    public static ExternalResource utcAndUsLocale() {
        return new ExternalResource() {
            private TimeZone zone;
            private Locale locale;

            @Override
            protected void before() {
                zone = TimeZone.getDefault();
                locale = Locale.getDefault();
                TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
                Locale.setDefault(Locale.US);
            }

            @Override
            protected void after() {
                TimeZone.setDefault(zone);
                Locale.setDefault(locale);
            }
        };
    }
}
