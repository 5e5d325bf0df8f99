package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.Container;
import com.vaadin.ui.AbstractField;
import com.vaadin.ui.Component;
import com.vaadin.ui.Field;
import com.vaadin.ui.TableFieldFactory;
import com.vaadin.ui.TextField;

/**
 * (in-factory cont vc src-names-fn): the field factory of the in table. A binding cell is a text
 * field; an argument cell is a combo field (combo-factory) on the container cont, which is
 * refilled each time with the names (src-names-fn) and the arguments already in the table. Every
 * field calls vc with its new value.
 */
public final class queryedit$in_factory extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.uihelp", "add-vc");
    public static final Var const__1 = RT.var("torvania.console.queryedit", "binding-desc");
    public static final Var const__2 = RT.var("torvania.console.queryedit", "arg-desc");

    /** An immediate text field for a table cell, calling vc with its new value. */
    static TextField textField(Object vc) {
        TextField field = new TextField();
        field.setImmediate(true);
        field.setNullRepresentation("");
        field.setWidth("100%");
        ((IFn) const__0.getRawRoot()).invoke(field, vc);
        return field;
    }

    public static Object invokeStatic(final Object cont, final Object vc, final Object srcNamesFn) {
        return new TableFieldFactory() {
            public Field<?> createField(Container container, Object itemId, Object propertyId, Component uiContext) {
                AbstractField<?> field;
                if ("argument".equals(propertyId)) {
                    Container options = (Container) cont;
                    options.removeAllItems();
                    for (ISeq s = RT.seq(((IFn) srcNamesFn).invoke()); s != null; s = s.next()) {
                        options.addItem(s.first());
                    }
                    for (Object id : container.getItemIds()) {
                        Object arg = container.getContainerProperty(id, "argument").getValue();
                        if (arg != null && !"".equals(arg)) {
                            options.addItem(arg);
                        }
                    }
                    field = (AbstractField<?>) queryedit$combo_factory.invokeStatic(options, vc);
                    field.setDescription((String) const__2.getRawRoot());
                } else {
                    field = textField(vc);
                    field.setDescription((String) const__1.getRawRoot());
                }
                return field;
            }
        };
    }

    public Object invoke(Object cont, Object vc, Object srcNamesFn) {
        return invokeStatic(cont, vc, srcNamesFn);
    }
}
