package torvania.console;

import clojure.lang.AFunction;

import com.vaadin.ui.Table;

/**
 * (table []): the selectable table of named data sources, one row per source with the columns
 * "name" (a String) and "value" (the source: a db or a data set).
 */
public final class datasources$table extends AFunction {
    public static Object invokeStatic() {
        Table table = new Table();
        table.addContainerProperty("name", String.class, null);
        table.addContainerProperty("value", Object.class, null);
        table.setColumnHeader("name", "Name");
        table.setColumnHeader("value", "Value");
        table.setSelectable(true);
        table.setImmediate(true);
        return table;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
