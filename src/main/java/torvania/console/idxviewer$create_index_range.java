/*
 * Builds an index-range view around one Range object, which holds the current db in an atom, an
 * attribute combo, a form with start and end fields, and a button. set_db stores the db, refills
 * the combo with the idents from indexed and calls build. build asks attr-type for the chosen
 * attribute's type and replaces start and end with fields from make-field. Choosing another
 * attribute rebuilds the fields through the add-vc listener. A click passes db, attribute and both
 * converted values to index-range and gives the result to datomsFn; any exception goes to notify
 * instead.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.ui.AbstractField;
import com.vaadin.ui.Button;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.FormLayout;
import com.vaadin.ui.VerticalLayout;

import torvania.console.idxviewer.IdxViewer;

/**
 * (create-index-range datoms-fn): the index range view, an IdxViewer. An attribute chosen among
 * the db's indexed ones, optional start and end values typed from its type, and a button that
 * calls datoms-fn with (index-range db attr start end). Errors go to error/notify.
 */
public final class idxviewer$create_index_range extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "index-range");
    public static final Var const__1 = RT.var("torvania.console.uihelp", "add-vc");
    public static final Var const__2 = RT.var("torvania.console.uihelp", "add-bc");
    public static final Var const__3 = RT.var("torvania.console.error", "notify");

    public static Object invokeStatic(final Object datomsFn) {
        class Range implements IdxViewer {
            /**
             * Starts as nil, so until set_db is called a click passes nil as the db.
             */
            final Atom db = new Atom(null);
            final ComboBox attr = new ComboBox("Attribute");
            final FormLayout fields = new FormLayout();
            final Button button = new Button("Index range");
            final VerticalLayout layout = new VerticalLayout(attr, fields, button);
            AbstractField<?> start;
            AbstractField<?> end;

            /** Lays out start and end fields of the chosen attribute's type. */
            void build() {
                Object a = attr.getValue();
                // With no attribute chosen the type is nil, which make-field treats as text, so
                // start and end keep their raw strings.
                Object type = a == null ? null : idxviewer$attr_type.invokeStatic(db.deref(), a);
                start = (AbstractField<?>) idxviewer$make_field.invokeStatic("Start", type);
                end = (AbstractField<?>) idxviewer$make_field.invokeStatic("End", type);
                fields.removeAllComponents();
                fields.addComponents(start, end);
            }

            public Object component() {
                return layout;
            }

            public Object set_db(Object newDb) {
                db.reset(newDb);
                attr.removeAllItems();
                for (Object a : (Iterable<?>) idxviewer$indexed.invokeStatic(newDb)) {
                    attr.addItem(a);
                }
                // Rebuilds so that the field types follow whatever attribute is chosen after the
                // refill.
                build();
                return null;
            }
        }

        final Range view = new Range();
        view.attr.setImmediate(true);
        view.layout.setSpacing(true);
        // Runs once before any listener or set_db, so start and end are never null when the button
        // is clicked.
        view.build();
        ((IFn) const__1.getRawRoot()).invoke(view.attr, new AFunction() {
            public Object invoke(Object a) {
                view.build();
                return null;
            }
        });
        ((IFn) const__2.getRawRoot()).invoke(view.button, new AFunction() {
            public Object invoke(Object event) {
                // getConvertedValue throws a ConversionException for text that does not read as
                // the type; it is caught here together with any error from index-range or
                // datomsFn.
                try {
                    ((IFn) datomsFn).invoke(((IFn) const__0.getRawRoot()).invoke(view.db.deref(),
                            view.attr.getValue(), view.start.getConvertedValue(), view.end.getConvertedValue()));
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
