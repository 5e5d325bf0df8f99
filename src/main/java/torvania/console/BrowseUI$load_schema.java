/*
 * Builds a two-level HierarchicalContainer from the attributes that torvania.console/schema
 * returns for db. Each namespace gets one root item keyed by the namespace string, and each
 * attribute one leaf item keyed by its ident keyword. A leaf's eight String columns hold the
 * attribute's settings as text. Once the container is set on the tree table, every namespace node
 * is expanded.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.Item;
import com.vaadin.data.util.HierarchicalContainer;
import com.vaadin.ui.TreeTable;

/**
 * (load-schema db tt): fills the tree table tt with the attributes of db's schema, grouped under
 * their namespaces (one without a namespace under ""), one column per setting.
 */
public final class BrowseUI$load_schema extends AFunction {
    public static final Var const__0 = RT.var("torvania.console", "schema");
    public static final Keyword const__1 = RT.keyword("db", "ident");
    public static final Object[] const__2 = {"Attribute", "Type", "Cardinality", "Unique", "Indexed", "Component",
        "No history", "Doc"};
    /**
     * Runs parallel to const__2: index i names the schema key whose value fills column i, so both
     * arrays must keep the same length and order.
     */
    public static final Keyword[] const__3 = {const__1, RT.keyword("db", "valueType"), RT.keyword("db", "cardinality"),
        RT.keyword("db", "unique"), RT.keyword("db", "index"), RT.keyword("db", "isComponent"),
        RT.keyword("db", "noHistory"), RT.keyword("db", "doc")};

    public static Object invokeStatic(Object db, Object tt) {
        HierarchicalContainer c = new HierarchicalContainer();
        for (Object column : const__2) {
            // Every column is a String that defaults to "", so a namespace row shows blank cells
            // apart from its name.
            c.addContainerProperty(column, String.class, "");
        }
        for (ISeq s = RT.seq(((IFn) const__0.getRawRoot()).invoke(db)); s != null; s = s.next()) {
            Object attr = s.first();
            Keyword ident = (Keyword) RT.get(attr, const__1);
            String ns = ident.getNamespace() == null ? "" : ident.getNamespace();
            // Namespace rows are made on first need. For example, idents :person/name and
            // :person/age create one root "person" with two children.
            if (c.getItem(ns) == null) {
                c.addItem(ns).getItemProperty(const__2[0]).setValue(ns);
            }
            Item item = c.addItem(ident);
            for (int i = 0; i < const__2.length; i++) {
                // A missing setting becomes "" and any other value its toString; a keyword value,
                // for example, shows with its leading colon.
                Object v = RT.get(attr, const__3[i]);
                item.getItemProperty(const__2[i]).setValue(v == null ? "" : v.toString());
            }
            c.setParent(ident, ns);
            // Attribute rows are leaves, so the tree offers no expand toggle on them.
            c.setChildrenAllowed(ident, false);
        }
        ((TreeTable) tt).setContainerDataSource(c);
        // Every attribute was given a parent, so the root items are just the namespace rows.
        for (Object ns : c.rootItemIds()) {
            ((TreeTable) tt).setCollapsed(ns, false);
        }
        return tt;
    }

    public Object invoke(Object db, Object tt) {
        return invokeStatic(db, tt);
    }
}
