package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.ui.AbstractField;
import com.vaadin.ui.Button;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.FormLayout;
import com.vaadin.ui.VerticalLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import torvania.console.idxviewer.IdxViewer;

/**
 * (create-datoms datoms-fn): the datoms view, an IdxViewer. An index chosen in combo, a field for
 * each of its components in its order (entity, attribute, value, transaction; the value typed from
 * the attribute's type, a reference where the index is :vaet, whose attribute is chosen among
 * refs), and a button that calls datoms-fn with the index's datoms for the leading components
 * given (up to the first one left empty). Errors go to error/notify.
 */
public final class idxviewer$create_datoms extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "datoms");
    public static final Var const__1 = RT.var("torvania.console.uihelp", "add-vc");
    public static final Var const__2 = RT.var("torvania.console.uihelp", "add-bc");
    public static final Var const__3 = RT.var("torvania.console.error", "notify");
    public static final Keyword E = RT.keyword(null, "e");
    public static final Keyword A = RT.keyword(null, "a");
    public static final Keyword V = RT.keyword(null, "v");
    public static final Keyword TX = RT.keyword(null, "tx");

    public static Object invokeStatic(final Object datomsFn) {
        final IFn addVc = (IFn) const__1.getRawRoot();

        class Datoms implements IdxViewer {
            final Atom db = new Atom(null);
            final ComboBox index = (ComboBox) idxviewer$combo.invokeStatic();
            final FormLayout fields = new FormLayout();
            final Map<Keyword, AbstractField<?>> comps = new LinkedHashMap<>();
            final Button button = new Button("Datoms");
            final VerticalLayout layout = new VerticalLayout(index, fields, button);

            /** Lays out a field for each component of the chosen index, in the index's order. */
            void build() {
                Keyword idx = (Keyword) index.getValue();
                fields.removeAllComponents();
                comps.clear();
                for (char c : idx.getName().toCharArray()) {
                    Keyword comp = c == 'e' ? E : c == 'a' ? A : c == 'v' ? V : TX;
                    AbstractField<?> f = comp == E ? field("Entity", idxviewer$make_field.REF)
                            : comp == A ? attrField(idx)
                            : comp == V ? valueField(idx)
                            : field("Transaction", idxviewer$make_field.LONG);
                    comps.put(comp, f);
                    fields.addComponent(f);
                }
            }

            AbstractField<?> field(String caption, Object type) {
                return (AbstractField<?>) idxviewer$make_field.invokeStatic(caption, type);
            }

            /** The attribute: one of refs for :vaet, any ident otherwise; it retypes the value. */
            AbstractField<?> attrField(final Keyword idx) {
                AbstractField<?> f;
                if (idx == idxviewer$combo.VAET) {
                    ComboBox refs = new ComboBox("Attribute", (Collection<?>) idxviewer$refs.invokeStatic(db.deref()));
                    refs.setImmediate(true);
                    f = refs;
                } else {
                    f = field("Attribute", idxviewer$make_field.KEYWORD);
                    addVc.invoke(f, new AFunction() {
                        public Object invoke(Object attr) {
                            AbstractField<?> v = valueField(idx);
                            fields.replaceComponent(comps.get(V), v);
                            comps.put(V, v);
                            return null;
                        }
                    });
                }
                return f;
            }

            /** The value: a reference for :vaet, otherwise of the given attribute's type. */
            AbstractField<?> valueField(Keyword idx) {
                Object attr = comps.containsKey(A) ? comps.get(A).getConvertedValue() : null;
                return field("Value", idx == idxviewer$combo.VAET ? idxviewer$make_field.REF
                        : attr == null ? null : idxviewer$attr_type.invokeStatic(db.deref(), attr));
            }

            /** The values of the leading components given, up to the first empty one. */
            List<Object> leading() {
                List<Object> given = new ArrayList<>();
                for (AbstractField<?> f : comps.values()) {
                    Object v = f.getConvertedValue();
                    if (v == null) {
                        break;
                    }
                    given.add(v);
                }
                return given;
            }

            public Object component() {
                return layout;
            }

            public Object set_db(Object newDb) {
                db.reset(newDb);
                build();
                return null;
            }
        }

        final Datoms view = new Datoms();
        view.layout.setSpacing(true);
        view.build();
        addVc.invoke(view.index, new AFunction() {
            public Object invoke(Object idx) {
                view.build();
                return null;
            }
        });
        ((IFn) const__2.getRawRoot()).invoke(view.button, new AFunction() {
            public Object invoke(Object event) {
                try {
                    ((IFn) datomsFn).invoke(((IFn) const__0.getRawRoot()).applyTo(RT.listStar(
                            view.db.deref(), view.index.getValue(), RT.seq(view.leading()))));
                } catch (Exception e) {
                    ((IFn) const__3.getRawRoot()).invoke(e);
                }
                return null;
            }
        });
        return view;
    }

    public Object invoke(Object datomsFn) {
        return invokeStatic(datomsFn);
    }
}
