/*
 * Builds an Editor in which four tables (find, with, in, where) and a text area show the same
 * query. Every edited cell calls vc, and tablesToText parses the cells and rewrites the text. A
 * text change calls textToTables, which refills the tables. Each direction writes inside synced,
 * which binds *query-sync* to true so that the listener fired by the write returns at once instead
 * of echoing back. Run parses the text, resolves the in arguments and calls run-query. Save
 * validates the text and stores it through save-query in the saved atom and the chooser.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import com.vaadin.data.util.IndexedContainer;
import com.vaadin.ui.Button;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Table;
import com.vaadin.ui.TableFieldFactory;
import com.vaadin.ui.TextArea;
import com.vaadin.ui.VerticalLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torvania.console.queryedit.QueryEdit;

/**
 * (create src-names-fn src-fn result-fn): a QueryEdit. Its component holds the find, with, in and
 * where tables, each with buttons to add, remove and move rows, the query text, and Run and Save
 * buttons. The tables and the text are kept in step, with *query-sync* bound while one side
 * updates the other. Run resolves every in argument (src-fn gives the named sources, $ is the db
 * given to set-db), runs the query and calls result-fn with {:data rows :fields find-expressions};
 * an error goes to error/notify. Save keeps the current query, named, with the saved ones (a name
 * already there is replaced), and the chooser beside it loads the saved query whose name is chosen
 * (and is cleared, so that choosing the same name again loads it again).
 */
public final class queryedit$create extends AFunction {
    public static final Var ADD_VC = RT.var("torvania.console.uihelp", "add-vc");
    public static final Var ADD_BC = RT.var("torvania.console.uihelp", "add-bc");
    public static final Var NOTIFY = RT.var("torvania.console.error", "notify");
    /**
     * Read with deref, which sees the thread binding pushed by synced; a true value makes both
     * tablesToText and textToTables return at once.
     */
    public static final Var QUERY_SYNC = RT.var("torvania.console.queryedit", "*query-sync*");
    public static final Var FIND_DESC = RT.var("torvania.console.queryedit", "find-desc");
    public static final Var WITH_DESC = RT.var("torvania.console.queryedit", "with-desc");
    public static final Var WHERE_DESC = RT.var("torvania.console.queryedit", "where-desc");
    public static final Var QUERY_ENTRY_DESC = RT.var("torvania.console.queryedit", "query-entry-desc");
    public static final Keyword FIND = RT.keyword(null, "find");
    public static final Keyword WITH = RT.keyword(null, "with");
    public static final Keyword IN = RT.keyword(null, "in");
    public static final Keyword WHERE = RT.keyword(null, "where");
    public static final Keyword UP = RT.keyword(null, "up");
    public static final Keyword DOWN = RT.keyword(null, "down");
    public static final Keyword DATA = RT.keyword(null, "data");
    public static final Keyword FIELDS = RT.keyword(null, "fields");
    /**
     * The binding given when a query names no :in, and the source name that execute maps to the db
     * passed to set_db.
     */
    static final Symbol DEFAULT_SOURCE = Symbol.intern(null, "$");

    /** Runs r with *query-sync* bound to true. */
    static void synced(Runnable r) {
        // The finally pops the binding even when r throws, so a failed update does not leave later
        // listener calls suppressed.
        Var.pushThreadBindings(RT.map(QUERY_SYNC, Boolean.TRUE));
        try {
            r.run();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * The parts of a query in vector or map form, or its text, as {:find [] :with [] :in []
     * :where []}; a query without :in takes $.
     */
    static IPersistentMap sections(Object descriptor) {
        // Text is parsed by string->val first; a vector or map is used as given.
        Object form = descriptor instanceof String ? queryedit$string__GT_val.invokeStatic(descriptor) : descriptor;
        Map<Keyword, List<Object>> parts = new HashMap<>();
        // In map form each of the four keys is read, a missing key giving an empty list; other
        // keys are ignored.
        if (form instanceof IPersistentMap) {
            for (Keyword k : new Keyword[]{FIND, WITH, IN, WHERE}) {
                List<Object> part = new ArrayList<>();
                for (ISeq s = RT.seq(RT.get(form, k)); s != null; s = s.next()) {
                    part.add(s.first());
                }
                parts.put(k, part);
            }
        } else if (form instanceof Sequential) {
            // In vector form a keyword opens a part and the values after it join that part. Values
            // before the first keyword are dropped, and a repeated keyword appends to the same
            // list. For example, [:find ?e :where [?e :a 1]] gives find [?e], where [[?e :a 1]],
            // and an empty with.
            List<Object> part = null;
            for (ISeq s = RT.seq(form); s != null; s = s.next()) {
                if (s.first() instanceof Keyword) {
                    part = parts.computeIfAbsent((Keyword) s.first(), k -> new ArrayList<>());
                } else if (part != null) {
                    part.add(s.first());
                }
            }
        } else {
            // A nil descriptor or any other form that is neither a map nor sequential ends up
            // here.
            throw new IllegalArgumentException("Not a query: " + RT.printString(form));
        }
        // A missing or empty in, even an explicit :in [], becomes [$].
        List<Object> in = parts.get(IN);
        return section(parts.get(FIND), parts.get(WITH),
                in == null || in.isEmpty() ? List.of(DEFAULT_SOURCE) : in, parts.get(WHERE));
    }

    /** The four parts as vectors (a missing one empty). */
    static IPersistentMap section(List<Object> find, List<Object> with, List<Object> in, List<Object> where) {
        return PersistentHashMap.create(FIND, vec(find), WITH, vec(with), IN, vec(in), WHERE, vec(where));
    }

    static PersistentVector vec(List<Object> xs) {
        return xs == null ? PersistentVector.EMPTY : PersistentVector.create(xs);
    }

    /** The query text: one line per part, one where clause per line. */
    static String format(IPersistentMap sections) {
        // Example: find [?e], in [$] and where [[?e :a 1]] give "[:find ?e\n :in $\n :where\n  [?e
        // :a 1]]". :where is always written, while :with and :in appear only when they have items.
        StringBuilder sb = new StringBuilder("[:find");
        line(sb, null, RT.get(sections, FIND), " ");
        line(sb, "\n :with", RT.get(sections, WITH), " ");
        line(sb, "\n :in", RT.get(sections, IN), " ");
        sb.append("\n :where");
        line(sb, null, RT.get(sections, WHERE), "\n  ");
        return sb.append("]").toString();
    }

    private static void line(StringBuilder sb, String head, Object xs, String sep) {
        // The head is written only for a part with items; find passes no head because "[:find" is
        // already in the buffer.
        if (head != null && RT.count(xs) > 0) {
            sb.append(head);
        }
        for (ISeq s = RT.seq(xs); s != null; s = s.next()) {
            // Each element is printed as readable edn, so string->val can read the text back.
            sb.append(sep).append(RT.printString(s.first()));
        }
    }

    /** The editor made by create. */
    static final class Editor implements QueryEdit {
        final Object srcFn;
        final Object resultFn;
        /**
         * Maps each saved name to its query; it is per editor, so two editors do not share saved
         * queries.
         */
        final Atom saved = new Atom(PersistentHashMap.EMPTY);
        /**
         * volatile, so a db stored by set_db on one thread is seen by execute on another.
         */
        volatile Object db;
        final VerticalLayout layout = new VerticalLayout();
        final TextArea text = new TextArea("Query");
        final ComboBox savedQueries = new ComboBox();
        /**
         * Shared by every cell field, so an edit in any table rewrites the text.
         */
        final IFn vc = new AFunction() {
            public Object invoke(Object value) {
                tablesToText();
                return null;
            }
        };
        final Table find;
        final Table with;
        final Table in;
        final Table where;

        Editor(Object srcNamesFn, Object srcFn, Object resultFn) {
            this.srcFn = srcFn;
            this.resultFn = resultFn;
            // The find, with and where cells are all edited through fields from in-factory's
            // textField, each given vc.
            TableFieldFactory texts = (container, itemId, propertyId, uiContext) -> queryedit$in_factory.textField(vc);
            find = table("Find", FIND_DESC.getRawRoot(), texts, "find");
            with = table("With", WITH_DESC.getRawRoot(), texts, "with");
            in = table("In", null, (TableFieldFactory) queryedit$in_factory.invokeStatic(new IndexedContainer(), vc,
                    srcNamesFn), "binding", "argument");
            // The in table has a binding column and an argument column, edited through fields that
            // in-factory builds from a fresh container, vc and srcNamesFn; only this table shows
            // its headers.
            in.setColumnHeaders("Binding", "Argument");
            where = table("Where", WHERE_DESC.getRawRoot(), texts, "clause");
            HorizontalLayout top = new HorizontalLayout(panel(find), panel(with), panel(in));
            top.setSpacing(true);
            top.setWidth("100%");
            text.setDescription((String) QUERY_ENTRY_DESC.getRawRoot());
            text.setWidth("100%");
            text.setRows(8);
            text.setImmediate(true);
            ((IFn) ADD_VC.getRawRoot()).invoke(text, new AFunction() {
                public Object invoke(Object value) {
                    // Text typed by the user flows into the tables; a write made by synced is
                    // ignored inside textToTables.
                    textToTables(value);
                    return null;
                }
            });
            Button run = new Button("Run");
            ((IFn) ADD_BC.getRawRoot()).invoke(run, new AFunction() {
                public Object invoke(Object event) {
                    execute();
                    return null;
                }
            });
            Button save = new Button("Save");
            ((IFn) ADD_BC.getRawRoot()).invoke(save, new AFunction() {
                public Object invoke(Object event) {
                    Editor.this.save();
                    return null;
                }
            });
            savedQueries.setInputPrompt("Saved queries");
            savedQueries.setImmediate(true);
            ((IFn) ADD_VC.getRawRoot()).invoke(savedQueries, new AFunction() {
                public Object invoke(Object name) {
                    // Setting the chooser back to nil fires this listener again; the nil check
                    // makes that second call do nothing.
                    if (name != null) {
                        load(RT.get(saved.deref(), name));
                        // Clearing the chooser lets the same name be chosen again and loaded
                        // again.
                        savedQueries.setValue(null);
                    }
                    return null;
                }
            });
            layout.addComponents(top, panel(where), text, new HorizontalLayout(run, save, savedQueries));
            layout.setSpacing(true);
            layout.setMargin(true);
            // Starts from an empty vector, which sections turns into an in of [$]. The text
            // becomes "[:find\n :in $\n :where]", and the in table gets one row, $ with argument
            // $.
            load(PersistentVector.EMPTY);
        }

        private static Table table(String caption, Object desc, TableFieldFactory factory, String... columns) {
            IndexedContainer container = new IndexedContainer();
            for (String column : columns) {
                // Every column holds strings defaulting to "", the form that column reads back.
                container.addContainerProperty(column, String.class, "");
            }
            Table t = new Table(caption, container);
            t.setDescription((String) desc);
            t.setTableFieldFactory(factory);
            t.setEditable(true);
            t.setSelectable(true);
            t.setImmediate(true);
            t.setPageLength(5);
            t.setWidth("100%");
            // Single-column tables hide their header; the two-column in table keeps its own.
            if (columns.length == 1) {
                t.setColumnHeaderMode(Table.ColumnHeaderMode.HIDDEN);
            }
            return t;
        }

        /** The table with its Add, Remove, Up and Down buttons. */
        private VerticalLayout panel(final Table t) {
            Button add = new Button("Add");
            Button remove = new Button("Remove");
            Button up = new Button("Up");
            Button down = new Button("Down");
            // Each row switcher is built once per table and kept by its button's listener.
            final IFn upFn = (IFn) queryedit$table_row_switcher.invokeStatic(t, UP);
            final IFn downFn = (IFn) queryedit$table_row_switcher.invokeStatic(t, DOWN);
            IFn addBc = (IFn) ADD_BC.getRawRoot();
            addBc.invoke(add, new AFunction() {
                public Object invoke(Object event) {
                    // A new row is blank, and column skips blank cells, so the text stays correct
                    // without a rewrite.
                    t.addItem();
                    return null;
                }
            });
            addBc.invoke(remove, new AFunction() {
                public Object invoke(Object event) {
                    // Acts only while a row is selected; the selected item id is the table's
                    // value.
                    if (t.getValue() != null) {
                        t.removeItem(t.getValue());
                        tablesToText();
                    }
                    return null;
                }
            });
            addBc.invoke(up, new AFunction() {
                public Object invoke(Object event) {
                    // Moving a row changes the order of the parts, so the text is rewritten
                    // afterwards.
                    upFn.invoke(event);
                    tablesToText();
                    return null;
                }
            });
            addBc.invoke(down, new AFunction() {
                public Object invoke(Object event) {
                    downFn.invoke(event);
                    tablesToText();
                    return null;
                }
            });
            VerticalLayout panel = new VerticalLayout(t, new HorizontalLayout(add, remove, up, down));
            panel.setWidth("100%");
            return panel;
        }

        /** The values read as edn from the non-empty cells of one column. */
        private static List<Object> column(Table t, String column) {
            List<Object> values = new ArrayList<>();
            for (Object id : t.getItemIds()) {
                Object cell = t.getContainerProperty(id, column).getValue();
                // Null and blank cells are skipped. Any other cell is parsed by string->val, which
                // may throw; tablesToText catches that and notifies.
                if (cell != null && !((String) cell).trim().isEmpty()) {
                    values.add(queryedit$string__GT_val.invokeStatic(cell));
                }
            }
            return values;
        }

        private IPersistentMap tableSections() {
            // From the in table only the bindings belong to the query text; the arguments are used
            // by execute alone.
            return section(column(find, "find"), column(with, "with"), column(in, "binding"), column(where, "clause"));
        }

        private static void fill(Table t, String column, Object xs) {
            t.removeAllItems();
            for (ISeq s = RT.seq(xs); s != null; s = s.next()) {
                t.getContainerProperty(t.addItem(), column).setValue(RT.printString(s.first()));
            }
        }

        /** Refills the tables; an in binding keeps its argument, a new $name binding takes $name. */
        private void fillTables(IPersistentMap sections) {
            fill(find, "find", RT.get(sections, FIND));
            fill(with, "with", RT.get(sections, WITH));
            fill(where, "clause", RT.get(sections, WHERE));
            // Arguments are kept by binding text before the rows are cleared. For example, a ?x
            // row with argument 42 keeps 42 if ?x is still bound, a new $hist row gets $hist, and
            // a new ?y row gets "".
            Map<Object, Object> args = new HashMap<>();
            for (Object id : in.getItemIds()) {
                args.put(in.getContainerProperty(id, "binding").getValue(), in.getContainerProperty(id, "argument").getValue());
            }
            in.removeAllItems();
            for (ISeq s = RT.seq(RT.get(sections, IN)); s != null; s = s.next()) {
                String binding = RT.printString(s.first());
                Object id = in.addItem();
                in.getContainerProperty(id, "binding").setValue(binding);
                in.getContainerProperty(id, "argument").setValue(args.containsKey(binding) ? args.get(binding)
                        : binding.startsWith("$") ? binding : "");
            }
        }

        /** Rewrites the text from the tables, unless it already says the same query. */
        void tablesToText() {
            // Returns during a synced write so that refilling the tables does not rewrite the
            // text.
            if (RT.booleanCast(QUERY_SYNC.deref())) {
                return;
            }
            final IPersistentMap fromTables;
            try {
                fromTables = tableSections();
            } catch (Exception e) {
                ((IFn) NOTIFY.getRawRoot()).invoke(e);
                return;
            }
            IPersistentMap fromText;
            try {
                fromText = sections(text.getValue());
            } catch (Exception e) {
                // Unreadable text counts as different from the tables, so it is replaced below.
                fromText = null;
            }
            // Compares by value, so text that already says the same query keeps its own layout.
            if (!Util.equiv(fromTables, fromText)) {
                // Synced so that textToTables ignores the change it triggers.
                synced(() -> text.setValue(format(fromTables)));
            }
        }

        void textToTables(Object value) {
            if (RT.booleanCast(QUERY_SYNC.deref())) {
                return;
            }
            final IPersistentMap fromText;
            try {
                fromText = sections(value);
            } catch (Exception e) {
                ((IFn) NOTIFY.getRawRoot()).invoke(e);
                return;
            }
            // Synced so that the vc listeners of the refilled cells do not rewrite the text; a
            // failed parse above leaves the tables unchanged.
            synced(() -> fillTables(fromText));
        }

        void execute() {
            Object result;
            Object fields;
            try {
                // The query comes from the text, not from the tables.
                Object query = queryedit$string__GT_val.invokeStatic(text.getValue());
                List<Object> found = new ArrayList<>();
                // The printed find expressions, such as "?e", become the field names given with
                // the result.
                for (ISeq s = RT.seq(RT.get(sections(query), FIND)); s != null; s = s.next()) {
                    found.add(RT.printString(s.first()));
                }
                fields = PersistentVector.create(found);
                IFn sources = new AFunction() {
                    public Object invoke(Object name) {
                        // The name "$" gives the editor's current db; any other name is resolved
                        // by srcFn.
                        return "$".equals(name) ? db : ((IFn) srcFn).invoke(name);
                    }
                };
                List<Object> args = new ArrayList<>();
                for (Object id : in.getItemIds()) {
                    Object binding = in.getContainerProperty(id, "binding").getValue();
                    // Rows without a binding are skipped, so arguments are passed in the order of
                    // the remaining rows.
                    if (binding == null || ((String) binding).trim().isEmpty()) {
                        continue;
                    }
                    Object arg = in.getContainerProperty(id, "argument").getValue();
                    // A null argument is resolved as "".
                    args.add(queryedit$resolve_source.invokeStatic(sources, arg == null ? "" : arg));
                }
                // With no arguments RT.seq yields nil.
                result = queryedit$run_query.invokeStatic(query, RT.seq(args));
            } catch (Exception e) {
                ((IFn) NOTIFY.getRawRoot()).invoke(e);
                // On failure nothing reaches resultFn. resultFn is called after the try, so an
                // exception it throws is not sent to notify.
                return;
            }
            ((IFn) resultFn).invoke(RT.map(DATA, LazilyPersistentVector.create(result), FIELDS, fields));
        }

        void save() {
            Object query;
            try {
                query = queryedit$string__GT_val.invokeStatic(text.getValue());
                // Called only to refuse, before anything is stored, text that is neither map nor
                // vector form.
                sections(query);
            } catch (Exception e) {
                ((IFn) NOTIFY.getRawRoot()).invoke(e);
                return;
            }
            // save-query gets the current map and the query, and calls back with the new map of
            // saved queries.
            queryedit$save_query.invokeStatic(RT.vector(saved.deref(), query), new AFunction() {
                public Object invoke(Object queries) {
                    // Every saved name is offered to the chooser, including names it already
                    // lists.
                    for (ISeq s = RT.keys(queries); s != null; s = s.next()) {
                        savedQueries.addItem(s.first());
                    }
                    return saved.reset(queries);
                }
            });
        }

        public Object component() {
            return layout;
        }

        public Object set_db(Object db) {
            // Only stores the db; nothing runs until the next Run.
            this.db = db;
            return db;
        }

        public Object load(Object descriptor) {
            // Parsed before synced, so an invalid descriptor throws before any table is cleared.
            final IPersistentMap loaded = sections(descriptor);
            synced(() -> {
                // Both writes run in one synced call, so neither the text listener nor vc reacts
                // to them.
                fillTables(loaded);
                text.setValue(format(loaded));
            });
            return null;
        }
    }

    public static Object invokeStatic(Object srcNamesFn, Object srcFn, Object resultFn) {
        // Each call builds a separate editor with its own tables, db and saved queries.
        return new Editor(srcNamesFn, srcFn, resultFn);
    }

    public Object invoke(Object srcNamesFn, Object srcFn, Object resultFn) {
        return invokeStatic(srcNamesFn, srcFn, resultFn);
    }
}
