package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.Container;
import com.vaadin.ui.ComboBox;

/**
 * (combo-factory cont vc): an editable combo field offering the items of the container cont; text
 * that is not one of them may be typed in. vc is called with its new value.
 */
public final class queryedit$combo_factory extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.uihelp", "add-vc");

    public static Object invokeStatic(Object cont, Object vc) {
        ComboBox combo = new ComboBox(null, (Container) cont);
        combo.setNewItemsAllowed(true);
        combo.setImmediate(true);
        combo.setWidth("100%");
        ((IFn) const__0.getRawRoot()).invoke(combo, vc);
        return combo;
    }

    public Object invoke(Object cont, Object vc) {
        return invokeStatic(cont, vc);
    }
}
