package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import com.vaadin.data.Property;

/**
 * (add-vc c f): adds a value change listener to c that calls f with the new value (the value of
 * the event's property); returns c.
 */
public final class uihelp$add_vc extends AFunction {
    public static Object invokeStatic(Object c, Object f) {
        final IFn fn = (IFn) f;
        ((Property.ValueChangeNotifier) c).addValueChangeListener(new Property.ValueChangeListener() {
            public void valueChange(Property.ValueChangeEvent e) {
                fn.invoke(e.getProperty().getValue());
            }
        });
        return c;
    }

    public Object invoke(Object c, Object f) {
        return invokeStatic(c, f);
    }
}
