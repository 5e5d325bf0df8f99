/*
 * Builds the index chooser used by the datoms view. RT.keyword interns its keywords, so the view's
 * identity check against VAET matches the value chosen here.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import com.vaadin.ui.ComboBox;

import java.util.Arrays;

/** (combo): a ComboBox of the four indexes :eavt :aevt :avet :vaet, :eavt chosen. */
public final class idxviewer$combo extends AFunction {
    public static final Keyword EAVT = RT.keyword(null, "eavt");
    public static final Keyword AEVT = RT.keyword(null, "aevt");
    public static final Keyword AVET = RT.keyword(null, "avet");
    public static final Keyword VAET = RT.keyword(null, "vaet");

    public static Object invokeStatic() {
        ComboBox combo = new ComboBox("Index", Arrays.asList(EAVT, AEVT, AVET, VAET));
        // With no null selection and no typed text, the value stays one of the four keywords;
        // build needs this because it reads each letter of the chosen keyword's name.
        combo.setNullSelectionAllowed(false);
        combo.setTextInputAllowed(false);
        // Immediate mode sends each change to the server at once, so the view's value-change
        // listener rebuilds the fields as soon as an index is picked.
        combo.setImmediate(true);
        // Choosing :eavt gives the view's first build a non-null index to lay out.
        combo.setValue(EAVT);
        return combo;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
