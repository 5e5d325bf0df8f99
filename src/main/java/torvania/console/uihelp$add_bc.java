package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import com.vaadin.ui.Button;

/** (add-bc c f): adds a click listener to the button c that calls f with the click event; returns c. */
public final class uihelp$add_bc extends AFunction {
    public static Object invokeStatic(Object c, Object f) {
        final IFn fn = (IFn) f;
        ((Button) c).addClickListener(new Button.ClickListener() {
            public void buttonClick(Button.ClickEvent e) {
                fn.invoke(e);
            }
        });
        return c;
    }

    public Object invoke(Object c, Object f) {
        return invokeStatic(c, f);
    }
}
