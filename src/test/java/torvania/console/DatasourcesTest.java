/*
 * Drives the data-sources panel from its Clojure namespace through its Vaadin widgets, the way a
 * user would, and then checks the map that data-sources returns. setUp builds a panel whose db
 * function always yields 1, whose data-set function always yields a set holding one tuple, and
 * whose third function is inc. The tests reach buttons, the name dialog and the table by walking
 * the component tree with find. dialog takes the first open window, so each step that opens a
 * dialog closes it before the next one opens.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.HasComponents;
import com.vaadin.ui.OptionGroup;
import com.vaadin.ui.Table;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;
import com.vaadin.ui.Window;

import org.junit.Before;
import org.junit.Test;

public class DatasourcesTest {
    private static final IFn COMPONENT = TestSupport.var("torvania.console.datasources", "component");
    private static final IFn UI_OF = TestSupport.var("torvania.console.datasources", "ui");
    private static final IFn DATA_SOURCES = TestSupport.var("torvania.console.datasources", "data-sources");
    /**
     * constantly turns a fixed value into a Clojure function that ignores its arguments, which is
     * how the panel's callbacks are given 1 and the set below.
     */
    private static final IFn CONSTANTLY = Clojure.var("clojure.core", "constantly");

    private UI ui;
    /**
     * sources is the panel's state, which DATA_SOURCES reads; layout is its Vaadin root, got from
     * it through UI_OF.
     */
    private Object sources;
    private Component layout;

    /** The first component under c of the given class (and caption, when not null). */
    private static <T extends Component> T find(Component c, Class<T> type, String caption) {
        // Pre-order search: the node is tested before its children, so the outermost match wins,
        // and a null caption matches any caption.
        if (type.isInstance(c) && (caption == null || caption.equals(c.getCaption()))) {
            return type.cast(c);
        }
        if (c instanceof HasComponents) {
            for (Component child : (HasComponents) c) {
                T found = find(child, type, caption);
                if (found != null) {
                    return found;
                }
            }
        }
        // Callers use the result without a check, so a widget that is not found fails the test
        // with a NullPointerException.
        return null;
    }

    private Window dialog() {
        // Expects a window to be open; on an empty collection next() throws
        // NoSuchElementException.
        return ui.getWindows().iterator().next();
    }

    private void click(Component c, String caption) {
        find(c, Button.class, caption).click();
    }

    /** Adds a source through the Add button and the name dialog. */
    private void add(String name, String from) {
        click(layout, "Add");
        Window w = dialog();
        find(w, TextField.class, "Name").setValue(name);
        // A null caption picks the first option group in the dialog; from must be one of its
        // values, such as current db.
        find(w, OptionGroup.class, null).setValue(from);
        // OK stores the source and closes the window; the first test checks that no window is left
        // open.
        click(w, "OK");
    }

    private void select(String name) {
        Table table = find(layout, Table.class, null);
        // Rows are matched by their name property and the loop does not stop at a match, so with
        // duplicate names the last one stays selected.
        for (Object id : table.getItemIds()) {
            if (name.equals(table.getItem(id).getItemProperty("name").getValue())) {
                table.setValue(id);
            }
        }
    }

    @Before
    public void setUp() {
        ui = TestSupport.currentUI();
        // Argument order is the db function, the data-set function and the reload function; the
        // tests read the first two back as source values.
        sources = COMPONENT.invoke(CONSTANTLY.invoke(1L), CONSTANTLY.invoke(TestSupport.read("#{[1 2]}")),
                Clojure.var("clojure.core", "inc"));
        layout = (Component) UI_OF.invoke(sources);
    }

    @Test
    public void addTwoSourcesThroughTheDialog() {
        add("$db", "current db");
        add("$rows", "current data set");
        assertTrue(ui.getWindows().isEmpty());
        assertEquals(TestSupport.read("{\"$db\" 1 \"$rows\" #{[1 2]}}"), DATA_SOURCES.invoke(sources));
    }

    @Test
    public void reloadReplacesTheSelectedValue() {
        add("$a", "current db");
        add("$b", "current db");
        select("$b");
        click(layout, "Reload");
        assertEquals(TestSupport.read("{\"$a\" 1 \"$b\" 2}"), DATA_SOURCES.invoke(sources));
    }

    @Test
    public void removeAsksAndRemovesOnlyOnOk() {
        add("$a", "current db");
        add("$b", "current db");
        select("$a");
        click(layout, "Remove");
        click(dialog(), "Cancel");
        assertEquals(2, ((java.util.Map<?, ?>) DATA_SOURCES.invoke(sources)).size());
        click(layout, "Remove");
        click(dialog(), "OK");
        assertEquals(TestSupport.read("{\"$b\" 1}"), DATA_SOURCES.invoke(sources));
    }
}
