/*
 * Builds a Node for one slice of the timeline, with its settings taken from the levels vector by
 * index. The start comes from the level's truncate, and the end is the truncated start of the next
 * slice. The log entries between them become the points: one per transaction at a level without
 * child-slice, or a count per child slice above it. Nothing is mutated: parent, next, prev and
 * child each build a new Node through invokeStatic, and txes and slices are recomputed on every
 * call.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import torvania.console.txmodel.Node;

/**
 * (node db log date level): the Node of the slice holding date at the level'th of levels. Its
 * transactions are read from the log between the slice's start and the start of the next slice.
 */
public final class txmodel$node extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.txmodel", "levels");
    public static final Var const__1 = RT.var("torvania.api", "tx-range");
    public static final Var const__2 = RT.var("torvania.api", "entid");
    public static final Keyword const__3 = RT.keyword(null, "unit");
    public static final Keyword const__4 = RT.keyword(null, "truncate");
    public static final Keyword const__5 = RT.keyword(null, "stepper");
    public static final Keyword const__6 = RT.keyword(null, "step");
    public static final Keyword const__7 = RT.keyword(null, "child-slice");
    public static final Keyword const__8 = RT.keyword(null, "date");
    public static final Keyword const__9 = RT.keyword(null, "count");
    public static final Keyword const__10 = RT.keyword(null, "data");
    public static final Keyword const__11 = RT.keyword(null, "a");
    public static final Keyword const__12 = RT.keyword(null, "v");
    public static final Keyword const__13 = RT.keyword("db", "txInstant");

    /** The instant of a log entry {:t :data}: the value of its :db/txInstant datom. */
    public static Date instant(Object db, Object entry) {
        // Resolves :db/txInstant to its attribute id, then returns the :v of the first datom whose
        // :a equals it, or null if none does.
        Object attr = ((IFn) const__2.getRawRoot()).invoke(db, const__13);
        for (ISeq s = RT.seq(RT.get(entry, const__10)); s != null; s = s.next()) {
            if (Util.equiv(RT.get(s.first(), const__11), attr)) {
                return (Date) RT.get(s.first(), const__12);
            }
        }
        return null;
    }

    public static Object invokeStatic(final Object db, final Object log, Object date, Object level) {
        final int idx = RT.intCast(level);
        // RT.nth throws when level is outside levels; slices and child also read the level at idx
        // + 1, so that level must exist wherever child-slice is set.
        final Object lvl = RT.nth(const__0.getRawRoot(), idx);
        // Any date inside the slice yields the same start, so navigation can pass an untruncated
        // date.
        final Date start = (Date) ((IFn) RT.get(lvl, const__4)).invoke(date);
        final IFn stepper = (IFn) RT.get(lvl, const__5);
        final Object step = RT.get(lvl, const__6);
        final Object childSlice = RT.get(lvl, const__7);
        return new Node() {
            private Date end() {
                // Gives the next slice's start: if the stepper adds hours, the step is 1 and start
                // is 10:00, the stepper gives 11:00 and truncate leaves it at 11:00.
                return (Date) ((IFn) RT.get(lvl, const__4)).invoke(stepper.invoke(start, step));
            }

            /** The log entries {:t :data} of the slice, in order. */
            private List<Object> txes() {
                List<Object> txes = new ArrayList<>();
                for (ISeq s = RT.seq(((IFn) const__1.getRawRoot()).invoke(log, start, end())); s != null; s = s.next()) {
                    txes.add(s.first());
                }
                return txes;
            }

            /**
             * The start of each child slice, stepping by the child-slice field up to the end, each
             * truncated at the child level.
             */
            private List<Date> slices() {
                List<Date> slices = new ArrayList<>();
                Date end = end();
                Calendar c = Calendar.getInstance();
                c.setTime(start);
                // Each start is recorded before stepping, so the first child begins at the slice's
                // start; truncating at level idx + 1 keeps every later start on a child boundary.
                while (c.getTime().before(end)) {
                    slices.add(c.getTime());
                    c.add(RT.intCast(childSlice), 1);
                    c.setTime((Date) ((IFn) RT.get(RT.nth(const__0.getRawRoot(), idx + 1), const__4)).invoke(c.getTime()));
                }
                return slices;
            }

            public Object date() {
                return start;
            }

            public Object parent() {
                // Level 0 has no parent; otherwise the parent level's truncate maps start to the
                // slice that encloses it.
                return idx == 0 ? null : invokeStatic(db, log, start, idx - 1);
            }

            public Object unit() {
                return RT.get(lvl, const__3);
            }

            public Object hasChildren() {
                return childSlice != null;
            }

            public Object points() {
                List<Object> txes = txes();
                List<Object> points = new ArrayList<>();
                // At such a level there is one point per log entry, in log order, holding its
                // instant and datom count, so a point's index is also its index in txes.
                if (childSlice == null) {
                    for (Object tx : txes) {
                        points.add(RT.map(const__8, instant(db, tx), const__9, (long) RT.count(RT.get(tx, const__10))));
                    }
                    return PersistentVector.create(points);
                }
                List<Date> slices = slices();
                long[] counts = new long[slices.size()];
                for (Object tx : txes) {
                    Date inst = instant(db, tx);
                    // Scans from the last slice down and counts the transaction in the first slice
                    // that starts at or before its instant. With slices at 00:00, 01:00 and 02:00,
                    // an instant of 01:30 skips 02:00 and lands in 01:00. An instant before the
                    // first slice is not counted.
                    for (int i = slices.size() - 1; i >= 0; i--) {
                        if (!inst.before(slices.get(i))) {
                            counts[i]++;
                            break;
                        }
                    }
                }
                for (int i = 0; i < counts.length; i++) {
                    points.add(RT.map(const__8, slices.get(i), const__9, counts[i]));
                }
                return PersistentVector.create(points);
            }

            public Object level() {
                return (long) idx;
            }

            public Object tx(Object i) {
                // Reads the slice again and indexes its entries; this index matches a point only
                // at a level without child-slice.
                return RT.get(txes().get(RT.intCast(i)), const__10);
            }

            public Object next() {
                return invokeStatic(db, log, stepper.invoke(start, step), idx);
            }

            public Object prev() {
                // The step is negated, so prev moves back by the same amount that next moves
                // forward.
                return invokeStatic(db, log, stepper.invoke(start, Numbers.minus(step)), idx);
            }

            public Object child(Object i) {
                // Needs a child-slice, since slices() steps by it; the child is built from that
                // slice's start at level idx + 1.
                return invokeStatic(db, log, slices().get(RT.intCast(i)), idx + 1);
            }
        };
    }

    public Object invoke(Object db, Object log, Object date, Object level) {
        return invokeStatic(db, log, date, level);
    }
}
