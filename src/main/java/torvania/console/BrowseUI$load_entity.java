package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.Container;
import com.vaadin.data.util.converter.Converter;
import com.vaadin.ui.TreeTable;

/**
 * (load-entity ent et): shows the entity ent in the tree table et: its attributes, reverse
 * references and what they lead to, opened node by node.
 */
public final class BrowseUI$load_entity extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.econtainer", "create");
    public static final Var const__1 = RT.var("torvania.console.uihelp", "attr-value-converter");
    public static final Keyword const__2 = RT.keyword("db", "id");

    @SuppressWarnings("unchecked")
    public static Object invokeStatic(Object ent, Object et) {
        TreeTable tree = (TreeTable) et;
        tree.setContainerDataSource((Container) ((IFn) const__0.getRawRoot()).invoke(ent));
        tree.setColumnHeader(0L, "Attribute");
        tree.setColumnHeader(1L, "Value");
        tree.setConverter(1L, (Converter<String, ?>) ((IFn) const__1.getRawRoot()).invoke());
        tree.setCaption("Entity " + RT.get(ent, const__2));
        return tree;
    }

    public Object invoke(Object ent, Object et) {
        return invokeStatic(ent, et);
    }
}
