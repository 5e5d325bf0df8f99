/*
 * Builds the Vaadin UI as one Viewer instance whose node field holds the node on screen. Every
 * navigation path ends in show, which replaces node and redraws the caption, buttons, points and
 * transactions table. These paths are the three buttons and a click on a point that has children.
 * Clicks that reach a single transaction hand its datoms to tx_fn instead. The db and log fields
 * are filled only by set_db_and_uri, which must run before show can read the log, and the buttons
 * stay disabled until then.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.Container;
import com.vaadin.ui.Button;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Label;
import com.vaadin.ui.Table;
import com.vaadin.ui.VerticalLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import torvania.console.txmodel.Node;
import torvania.console.txviewer.TxViewer;

/**
 * (create tx-fn): a TxViewer showing one node of the transaction timeline: its unit and date,
 * its points with their counts (choosing one opens its child slice, or at Second gives that
 * transaction to tx-fn), Previous / Up / Next buttons, and a txcontainer table of the slice's
 * transactions (the db since the slice's first t, as of its last; choosing one calls tx-fn with
 * its datoms). set-db-and-uri starts it on the week of the db's latest transaction.
 */
public final class txviewer$create extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.txmodel", "create");
    public static final Var const__1 = RT.var("torvania.console.txmodel", "tx-data");
    public static final Var const__2 = RT.var("torvania.console.txcontainer", "create");
    public static final Var const__3 = RT.var("torvania.console.uihelp", "add-vc");
    public static final Var const__4 = RT.var("torvania.api", "connect");
    public static final Var const__5 = RT.var("torvania.api", "log");
    public static final Var const__6 = RT.var("torvania.api", "tx-range");
    public static final Var const__7 = RT.var("torvania.api", "since");
    public static final Var const__8 = RT.var("torvania.api", "as-of");
    public static final Keyword const__9 = RT.keyword(null, "date");
    public static final Keyword const__10 = RT.keyword(null, "count");
    public static final Keyword const__11 = RT.keyword(null, "t");
    public static final Keyword const__12 = RT.keyword(null, "tx");

    /** Calls the root of the var v with args. */
    static Object invokeVar(Var v, Object... args) {
        // With no args, RT.seq gives null, so applyTo calls the function with no arguments.
        return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
    }

    public static Object invokeStatic(final Object tx_fn) {
        final class Viewer implements TxViewer {
            final Label caption = new Label();
            final Button prev = new Button("Previous");
            final Button up = new Button("Up");
            final Button next = new Button("Next");
            final Table points = new Table();
            final Table txes = new Table();
            final VerticalLayout layout = new VerticalLayout();
            Object db;
            Object log;
            /**
             * The node on screen; it is null until the first show, and the disabled buttons keep
             * the click handlers from reading it before then.
             */
            Node node;

            Viewer() {
                // The property ids are the same keywords as a point's keys, so each row mirrors
                // one point map.
                points.addContainerProperty(const__9, Date.class, null);
                points.addContainerProperty(const__10, Long.class, null);
                points.setColumnHeaders("Date", "Count");
                points.setPageLength(8);
                txes.setPageLength(8);
                for (Table t : new Table[] {points, txes}) {
                    t.setSelectable(true);
                    t.setImmediate(true);
                    t.setWidth("100%");
                }
                prev.addClickListener((Button.ClickListener) txviewer$bcl.invokeStatic(new AFunction() {
                    public Object invoke(Object e) {
                        return show(node.prev());
                    }
                }));
                up.addClickListener((Button.ClickListener) txviewer$bcl.invokeStatic(new AFunction() {
                    public Object invoke(Object e) {
                        return show(node.parent());
                    }
                }));
                next.addClickListener((Button.ClickListener) txviewer$bcl.invokeStatic(new AFunction() {
                    public Object invoke(Object e) {
                        return show(node.next());
                    }
                }));
                // The argument is treated as a points row id, which show sets to the point's
                // index, so it passes straight to child or tx; a null argument is ignored.
                invokeVar(const__3, points, new AFunction() {
                    public Object invoke(Object idx) {
                        if (idx == null) {
                            return null;
                        }
                        if (RT.booleanCast(node.hasChildren())) {
                            return show(node.child(idx));
                        }
                        // At a level without children each point stands for one transaction, so
                        // its index also selects that entry in the slice.
                        return ((IFn) tx_fn).invoke(node.tx(idx));
                    }
                });
                invokeVar(const__3, txes, new AFunction() {
                    public Object invoke(Object row) {
                        if (row == null) {
                            return null;
                        }
                        // Reads the row's :tx property and passes it to tx-data as a transaction
                        // id.
                        Object tx = txes.getContainerProperty(row, const__12).getValue();
                        return ((IFn) tx_fn).invoke(invokeVar(const__1, log, tx));
                    }
                });
                prev.setEnabled(false);
                up.setEnabled(false);
                next.setEnabled(false);
                layout.setSpacing(true);
                layout.addComponents(caption, new HorizontalLayout(prev, up, next), points, txes);
            }

            /** Shows the node n: caption, buttons, points and the slice's transactions. */
            Object show(Object n) {
                node = (Node) n;
                caption.setValue(node.unit() + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(node.date()));
                prev.setEnabled(true);
                next.setEnabled(true);
                // parent() returns null only at level 0, so Up is disabled only on the top level.
                up.setEnabled(node.parent() != null);
                points.removeAllItems();
                int i = 0;
                for (Object p : (Iterable<?>) node.points()) {
                    // Item ids run 0, 1, 2 and so on in the order of points(), which is the index
                    // that child and tx expect.
                    points.addItem(new Object[] {RT.get(p, const__9), RT.get(p, const__10)}, i++);
                }
                // an empty slice: the db since t 0 and as of t 0, which holds no transaction
                Object since = 0L;
                Object upTo = 0L;
                // Reads the slice's log entries from the node's start to the next node's start,
                // the same bounds the node itself uses.
                ISeq slice = RT.seq(invokeVar(const__6, log, node.date(), ((Node) node.next()).date()));
                if (slice != null) {
                    // since is one below the first entry's t, and upTo ends as the last entry's t:
                    // with ts of 1005, 1006 and 1009 they are 1004 and 1009.
                    since = Numbers.dec(RT.get(slice.first(), const__11));
                    for (; slice != null; slice = slice.next()) {
                        upTo = RT.get(slice.first(), const__11);
                    }
                }
                // The since view is taken first and as-of is applied to it; the result feeds a new
                // txcontainer that replaces the table's rows.
                txes.setContainerDataSource((Container) invokeVar(const__2, invokeVar(const__8, invokeVar(const__7, db, since), upTo)));
                return null;
            }

            public Object component() {
                return layout;
            }

            public Object set_db_and_uri(Object db, Object db_uri) {
                this.db = db;
                // A new connection is made from db_uri only to get its log; db itself is kept as
                // given.
                this.log = invokeVar(const__5, invokeVar(const__4, db_uri));
                // show runs only after db and log are set, since it reads log.
                return show(invokeVar(const__0, db, db_uri));
            }
        }
        return new Viewer();
    }

    public Object invoke(Object tx_fn) {
        return invokeStatic(tx_fn);
    }
}
