/*
 * Builds the console's Vaadin page and links its parts through five atoms local to each call: the
 * chosen storage alias, the database name, the database value as opened, the value after the as-of
 * time is applied, and the data of the last query. Choosing a storage refills the database chooser
 * from catalog. Choosing a database opens it, hands it to the time control and runs dbChanged; a
 * change of time runs dbChanged too. dbChanged derives the shown db and pushes it to the schema
 * tree, the query editor and both viewers. The other callbacks deref the atoms when they fire, so
 * they use the latest choice.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.Item;
import com.vaadin.event.ItemClickEvent;
import com.vaadin.ui.Button;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.Component;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.HorizontalSplitPanel;
import com.vaadin.ui.TabSheet;
import com.vaadin.ui.Table;
import com.vaadin.ui.TextField;
import com.vaadin.ui.TreeTable;
import com.vaadin.ui.VerticalLayout;

/**
 * (create-main-layout): the console's page: a storage chooser listing the aliases of the storage
 * map, a database chooser listing the chosen storage's catalog and an as-of time over the schema
 * tree and the Query, Entities, Transactions, Indexes and Data Sources tabs. Choosing a storage, a
 * database or a time makes the new db reach every part. A data source reloads as the current db,
 * or as the last query's data when it is a data set.
 */
public final class BrowseUI$create_main_layout extends AFunction {
    public static final Var const__0 = RT.var("torvania.console", "storage-map");
    public static final Var const__1 = RT.var("torvania.console", "catalog");
    public static final Var const__2 = RT.var("torvania.console", "db");
    public static final Var const__3 = RT.var("torvania.console", "db-uri");
    public static final Var const__4 = RT.var("torvania.api", "as-of");
    public static final Var const__5 = RT.var("torvania.api", "entity");
    public static final Var const__6 = RT.var("clojure.edn", "read-string");
    public static final Var const__7 = RT.var("clojure.core", "sort");
    public static final Var const__8 = RT.var("clojure.core", "keys");
    public static final Var dbtimeCreate = RT.var("torvania.console.dbtime", "create");
    public static final Var dbtimeComponent = RT.var("torvania.console.dbtime", "component");
    public static final Var dbtimeSetDb = RT.var("torvania.console.dbtime", "set-db");
    public static final Var dbtimeGetVal = RT.var("torvania.console.dbtime", "get-val");
    public static final Var dbtimeSetValChangeFn = RT.var("torvania.console.dbtime", "set-val-change-fn");
    public static final Var queryeditCreate = RT.var("torvania.console.queryedit", "create");
    public static final Var queryeditComponent = RT.var("torvania.console.queryedit", "component");
    public static final Var queryeditSetDb = RT.var("torvania.console.queryedit", "set-db");
    public static final Var txviewerCreate = RT.var("torvania.console.txviewer", "create");
    public static final Var txviewerComponent = RT.var("torvania.console.txviewer", "component");
    public static final Var txviewerSetDbAndUri = RT.var("torvania.console.txviewer", "set-db-and-uri");
    public static final Var idxviewerCreate = RT.var("torvania.console.idxviewer", "create");
    public static final Var idxviewerComponent = RT.var("torvania.console.idxviewer", "component");
    public static final Var idxviewerSetDb = RT.var("torvania.console.idxviewer", "set-db");
    public static final Var datasourcesComponent = RT.var("torvania.console.datasources", "component");
    public static final Var datasourcesUi = RT.var("torvania.console.datasources", "ui");
    public static final Var datasourcesDataSources = RT.var("torvania.console.datasources", "data-sources");
    public static final Var addVc = RT.var("torvania.console.uihelp", "add-vc");
    public static final Var addBc = RT.var("torvania.console.uihelp", "add-bc");
    public static final Var notify = RT.var("torvania.console.error", "notify");

    /**
     * Calls the var's current root through applyTo, so a redefinition of that var takes effect on
     * the next call.
     */
    private static Object invokeVar(Var v, Object... args) {
        return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
    }

    /**
     * The results, transaction and index tables share this setup: full size, selectable rows, and
     * selections sent to the server at once.
     */
    private static Table table(String caption) {
        Table t = new Table(caption);
        t.setSizeFull();
        t.setSelectable(true);
        t.setImmediate(true);
        return t;
    }

    public static Object invokeStatic() {
        // Each page gets its own atoms, all starting as nil, which means nothing is chosen yet.
        final Atom storage = new Atom(null);
        final Atom dbName = new Atom(null);
        final Atom baseDb = new Atom(null);
        final Atom db = new Atom(null);
        final Atom lastData = new Atom(null);

        final ComboBox storages = (ComboBox) BrowseUI$combo.invokeStatic();
        storages.setCaption("Storage");
        // The storage list is the sorted aliases of the storage map as it stands when the page is
        // built; later resets of the map do not reach an existing page.
        for (ISeq s = RT.seq(invokeVar(const__7, invokeVar(const__8, ((Atom) const__0.getRawRoot()).deref()))); s != null; s = s.next()) {
            storages.addItem(s.first());
        }
        final ComboBox databases = (ComboBox) BrowseUI$combo.invokeStatic();
        databases.setCaption("Database");
        final Object dbTime = invokeVar(dbtimeCreate);

        final TreeTable schemaTree = new TreeTable("Schema");
        schemaTree.setSizeFull();
        final Table results = table("Results");
        final TreeTable entityTree = new TreeTable("Entity");
        entityTree.setSizeFull();
        final Table txDatoms = table("Transaction");
        final Table idxDatoms = table("Datoms");
        final TabSheet tabs = new TabSheet();
        tabs.setSizeFull();

        // The data-sources panel receives three functions. The first returns the current db and
        // the second the last query's data. The third, given a value, returns that data when the
        // value is a java.util.Collection and the db otherwise.
        final Object dataSources = invokeVar(datasourcesComponent, new AFunction() {
            public Object invoke() {
                return db.deref();
            }
        }, new AFunction() {
            public Object invoke() {
                return lastData.deref();
            }
        }, new AFunction() {
            public Object invoke(Object value) {
                return value instanceof java.util.Collection ? lastData.deref() : db.deref();
            }
        });
        final Object queryEdit = invokeVar(queryeditCreate, new AFunction() {
            public Object invoke() {
                // The editor's source names are "$" followed by the sorted names of the panel's
                // data sources, so "$" is always listed first.
                return RT.cons("$", invokeVar(const__7, invokeVar(const__8, invokeVar(datasourcesDataSources, dataSources))));
            }
        }, new AFunction() {
            public Object invoke(Object name) {
                return RT.get(invokeVar(datasourcesDataSources, dataSources), name);
            }
        }, new AFunction() {
            public Object invoke(Object result) {
                // The result's :data is stored before the table is filled, so the data-sources
                // panel sees it even if filling the table throws.
                lastData.reset(RT.get(result, RT.keyword(null, "data")));
                return BrowseUI$handle_query.invokeStatic(db.deref(), results, result);
            }
        });
        final Object txViewer = invokeVar(txviewerCreate, new AFunction() {
            public Object invoke(Object txData) {
                // The viewers pass in only their data; the db is read from the atom at call time,
                // so the tables follow the chosen time.
                return BrowseUI$load_tx.invokeStatic(db.deref(), txDatoms, txData);
            }
        });
        final Object idxViewer = invokeVar(idxviewerCreate, new AFunction() {
            public Object invoke(Object datoms) {
                return BrowseUI$load_datoms.invokeStatic(db.deref(), idxDatoms, datoms);
            }
        });

        // the db as of the chosen time reaches every part
        final IFn dbChanged = new AFunction() {
            public Object invoke() {
                // No db is derived until a database has been opened; until then a time change does
                // nothing and returns nil.
                if (baseDb.deref() == null) {
                    return null;
                }
                Object asOf = invokeVar(dbtimeGetVal, dbTime);
                // A nil time means the opened value is used as it is. With a time t, every part
                // gets (as-of baseDb t) instead.
                Object current = asOf == null ? baseDb.deref() : invokeVar(const__4, baseDb.deref(), asOf);
                db.reset(current);
                BrowseUI$load_schema.invokeStatic(current, schemaTree);
                invokeVar(queryeditSetDb, queryEdit, current);
                invokeVar(idxviewerSetDb, idxViewer, current);
                // The transaction viewer also gets the database's URI, rebuilt by db-uri from the
                // stored alias and name.
                invokeVar(txviewerSetDbAndUri, txViewer, current, invokeVar(const__3, storage.deref(), dbName.deref()));
                return current;
            }
        };
        invokeVar(addVc, storages, new AFunction() {
            public Object invoke(Object alias) {
                // The alias is stored first because the database listener reads it when a name is
                // picked from the refilled list.
                storage.reset(alias);
                databases.removeAllItems();
                for (ISeq s = RT.seq(invokeVar(const__1, alias)); s != null; s = s.next()) {
                    databases.addItem(s.first());
                }
                return alias;
            }
        });
        invokeVar(addVc, databases, new AFunction() {
            public Object invoke(Object name) {
                // A nil name only clears the opened value; dbName and the shown db keep their
                // previous values.
                if (name == null) {
                    baseDb.reset(null);
                    return null;
                }
                dbName.reset(name);
                baseDb.reset(invokeVar(const__2, storage.deref(), name));
                // The time control gets the new database before dbChanged reads that control's
                // value.
                invokeVar(dbtimeSetDb, dbTime, baseDb.deref());
                return dbChanged.invoke();
            }
        });
        // The changed value passed in is ignored, because dbChanged reads the time from dbTime
        // itself.
        invokeVar(dbtimeSetValChangeFn, dbTime, new AFunction() {
            public Object invoke(Object val) {
                return dbChanged.invoke();
            }
        });

        // Entities: an entity id, an ident or an [attr value] lookup
        final TextField entityId = new TextField("Entity id, ident or [attribute value]");
        Button show = new Button("Show");
        invokeVar(addBc, show, new AFunction() {
            public Object invoke(Object event) {
                // The typed text is read as EDN, so 42 gives a number, :user/name a keyword and
                // [:user/id 7] a lookup vector; each is resolved against the current db.
                Object ent = invokeVar(const__5, db.deref(), invokeVar(const__6, entityId.getValue()));
                return BrowseUI$load_entity.invokeStatic(ent, entityTree);
            }
        });
        HorizontalLayout entityBar = new HorizontalLayout(entityId, show);
        entityBar.setSpacing(true);
        entityBar.setComponentAlignment(show, com.vaadin.ui.Alignment.BOTTOM_LEFT);
        final VerticalLayout entities = new VerticalLayout(entityBar, entityTree);
        entities.setSizeFull();
        entities.setExpandRatio(entityTree, 1);

        // a result cell holding an entity id opens the entity
        results.addItemClickListener(new ItemClickEvent.ItemClickListener() {
            public void itemClick(ItemClickEvent e) {
                Item item = e.getItem();
                // row gathers the clicked item's values in column order, and n records the clicked
                // column's position. For example, a click in the third column sets n to 2, because
                // row holds two values at that point.
                PersistentVector row = PersistentVector.EMPTY;
                int n = -1;
                for (Object pid : results.getContainerPropertyIds()) {
                    if (pid.equals(e.getPropertyId())) {
                        n = row.count();
                    }
                    row = row.cons(item.getItemProperty(pid).getValue());
                }
                // n stays -1 when the clicked property is not among the columns. Otherwise
                // maybe_eid decides from the row and the column index whether the cell names an
                // entity.
                Object eid = n < 0 ? null : BrowseUI$maybe_eid.invokeStatic(db.deref(), row, n);
                if (eid != null) {
                    BrowseUI$load_entity.invokeStatic(invokeVar(const__5, db.deref(), eid), entityTree);
                    // The view switches to the Entities tab only when the cell resolved to an
                    // entity id.
                    tabs.setSelectedTab(entities);
                }
            }
        });

        // Each tab page stacks its editor over its table, and the table takes the remaining
        // height.
        tabs.addTab(page((Component) invokeVar(queryeditComponent, queryEdit), results), "Query");
        tabs.addTab(entities, "Entities");
        tabs.addTab(page((Component) invokeVar(txviewerComponent, txViewer), txDatoms), "Transactions");
        tabs.addTab(page((Component) invokeVar(idxviewerComponent, idxViewer), idxDatoms), "Indexes");
        tabs.addTab((Component) invokeVar(datasourcesUi, dataSources), "Data Sources");

        // The as-of control is the time component, captioned here. The schema tree takes the left
        // 30 percent of the split and the tabs take the rest.
        Component asOf = (Component) invokeVar(dbtimeComponent, dbTime);
        asOf.setCaption("As of");
        HorizontalLayout top = new HorizontalLayout(storages, databases, asOf);
        top.setSpacing(true);
        HorizontalSplitPanel split = new HorizontalSplitPanel(schemaTree, tabs);
        split.setSplitPosition(30, com.vaadin.server.Sizeable.Unit.PERCENTAGE);
        VerticalLayout main = new VerticalLayout(top, split);
        main.setMargin(true);
        main.setSpacing(true);
        main.setSizeFull();
        // The split panel fills all the height left below the row of choosers.
        main.setExpandRatio(split, 1);
        return main;
    }

    private static VerticalLayout page(Component editor, Table table) {
        VerticalLayout page = new VerticalLayout(editor, table);
        page.setSizeFull();
        page.setSpacing(true);
        page.setExpandRatio(table, 1);
        return page;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
