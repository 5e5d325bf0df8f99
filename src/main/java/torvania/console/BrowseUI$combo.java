package torvania.console;

import clojure.lang.AFunction;

import com.vaadin.ui.ComboBox;

/**
 * (combo): a chooser that reports each choice at once, with no empty choice and no typing.
 */
public final class BrowseUI$combo extends AFunction {
    public static Object invokeStatic() {
        ComboBox c = new ComboBox();
        c.setImmediate(true);
        c.setNullSelectionAllowed(false);
        c.setTextInputAllowed(false);
        return c;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
