package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.shared.ui.datefield.Resolution;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.PopupDateField;
import com.vaadin.ui.TextField;

import java.util.Date;

import torvania.console.dbtime.DbTime;

/**
 * (create []): a DbTime whose component is a text field for a t or a transaction id, with
 * text-desc as its tooltip, beside a calendar (a PopupDateField to the second). One of the two holds
 * the time: entering a number clears the calendar, picking a date clears the text.
 * <p>
 * get-val gives nil when both are empty, the calendar's java.util.Date, or the entered number read
 * against the db given by set-db: a transaction id of that db (an entity with :db/txInstant) gives
 * its t (tx->t); any other number, or any number while no db is set, is a t as entered.
 * <p>
 * Text that is no whole number is refused through error/notify and the text goes back to the last
 * one taken. The function given to set-val-change-fn is called with get-val after each change the
 * user makes to either field; set-val (a number is shown as text, a Date in the calendar, nil
 * clears both) does not call it.
 */
public final class dbtime$create extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.uihelp", "add-vc");
    public static final Var const__1 = RT.var("torvania.console.error", "notify");
    public static final Var const__2 = RT.var("torvania.api", "entity");
    public static final Var const__3 = RT.var("torvania.api", "tx->t");
    public static final Var const__4 = RT.var("torvania.console.dbtime", "text-desc");
    public static final Keyword const__5 = RT.keyword("db", "txInstant");

    public static Object invokeStatic() {
        final TextField text = new TextField();
        text.setDescription((String) const__4.getRawRoot());
        text.setImmediate(true);
        final PopupDateField date = new PopupDateField();
        date.setResolution(Resolution.SECOND);
        date.setImmediate(true);
        final HorizontalLayout layout = new HorizontalLayout(text, date);

        final class Time implements DbTime {
            Object db;
            IFn valFn;
            boolean quiet;
            String taken = "";

            void show(String t, Date d) {
                quiet = true;
                try {
                    text.setValue(t);
                    date.setValue(d);
                } finally {
                    quiet = false;
                }
                taken = t;
            }

            void changed() {
                if (valFn != null) {
                    valFn.invoke(get_val());
                }
            }

            public Object component() {
                return layout;
            }

            public Object set_db(Object db) {
                this.db = db;
                return null;
            }

            public Object set_val(Object val) {
                if (val instanceof Date) {
                    show("", (Date) val);
                } else {
                    show(val == null ? "" : val.toString(), null);
                }
                return null;
            }

            public Object set_val_change_fn(Object valFn) {
                this.valFn = (IFn) valFn;
                return null;
            }

            public Object get_val() {
                String t = text.getValue().trim();
                if (t.isEmpty()) {
                    return date.getValue();
                }
                Long n = Long.valueOf(t);
                if (db != null && RT.get(((IFn) const__2.getRawRoot()).invoke(db, n), const__5) != null) {
                    return ((IFn) const__3.getRawRoot()).invoke(n);
                }
                return n;
            }
        }
        final Time time = new Time();
        ((IFn) const__0.getRawRoot()).invoke(text, new AFunction() {
            public Object invoke(Object v) {
                if (time.quiet) {
                    return null;
                }
                String t = v == null ? "" : ((String) v).trim();
                if (!t.isEmpty()) {
                    try {
                        Long.parseLong(t);
                    } catch (NumberFormatException e) {
                        ((IFn) const__1.getRawRoot()).invoke(
                                new IllegalArgumentException("Not a t or transaction id: " + t));
                        time.show(time.taken, date.getValue());
                        return null;
                    }
                }
                time.show(t, t.isEmpty() ? date.getValue() : null);
                time.changed();
                return null;
            }
        });
        ((IFn) const__0.getRawRoot()).invoke(date, new AFunction() {
            public Object invoke(Object v) {
                if (time.quiet) {
                    return null;
                }
                if (v != null) {
                    time.show("", (Date) v);
                }
                time.changed();
                return null;
            }
        });
        return time;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
