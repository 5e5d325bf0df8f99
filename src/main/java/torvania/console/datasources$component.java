/*
 * Wires the data-source table to three buttons and wraps both in a DataSources value. Clicking
 * Add, Remove or Reload calls add-source (with the db and data-set getters), remove-source, or
 * reload-source (with reload_fn) on the same table. The layout is built once and returned by every
 * ui_layout call, while sources reads the table afresh on each call, so it reflects rows added or
 * removed since.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.ui.Button;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Table;
import com.vaadin.ui.VerticalLayout;

import torvania.console.datasources.DataSources;

/**
 * (component [get-db-fn get-ds-fn reload-fn]): a DataSources whose ui-layout is the sources table
 * above its Add, Remove and Reload buttons (add-source, remove-source and reload-source on the
 * table) and whose sources are the table's map of name -> value.
 */
public final class datasources$component extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.uihelp", "add-bc");

    public static Object invokeStatic(final Object get_db_fn, final Object get_ds_fn, final Object reload_fn) {
        // This single table is captured by all three click handlers and by sources.
        final Table table = (Table) datasources$table.invokeStatic();
        Button add = new Button("Add");
        Button remove = new Button("Remove");
        Button reload = new Button("Reload");
        IFn addBc = (IFn) const__0.getRawRoot();
        addBc.invoke(add, new AFunction() {
            public Object invoke(Object event) {
                return datasources$add_source.invokeStatic(table, get_db_fn, get_ds_fn);
            }
        });
        addBc.invoke(remove, new AFunction() {
            public Object invoke(Object event) {
                return datasources$remove_source.invokeStatic(table);
            }
        });
        addBc.invoke(reload, new AFunction() {
            public Object invoke(Object event) {
                return datasources$reload_source.invokeStatic(table, reload_fn);
            }
        });
        // The table sits on top, with the buttons side by side beneath it.
        final VerticalLayout layout = new VerticalLayout(table, new HorizontalLayout(add, remove, reload));
        return new DataSources() {
            public Object ui_layout() {
                return layout;
            }

            // Builds a new map on each call. For example, rows ("a", db1) and ("b", ds2) give {"a"
            // db1, "b" ds2}.
            public Object sources() {
                return datasources$table__GT_map.invokeStatic(table);
            }
        };
    }

    public Object invoke(Object get_db_fn, Object get_ds_fn, Object reload_fn) {
        return invokeStatic(get_db_fn, get_ds_fn, reload_fn);
    }
}
