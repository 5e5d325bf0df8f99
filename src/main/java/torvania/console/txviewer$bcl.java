package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import com.vaadin.ui.Button;

/** (bcl f): a Button.ClickListener that calls f with the click event. */
public final class txviewer$bcl extends AFunction {
    public static Object invokeStatic(Object f) {
        final IFn fn = (IFn) f;
        return new Button.ClickListener() {
            public void buttonClick(Button.ClickEvent e) {
                fn.invoke(e);
            }
        };
    }

    public Object invoke(Object f) {
        return invokeStatic(f);
    }
}
