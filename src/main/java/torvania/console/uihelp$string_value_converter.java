/*
 * Each call builds a new converter; it turns any model value into text through clojure.core/str
 * and passes edited text back to the model unchanged, so a changed cell holds a String whatever
 * type it held before.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.util.converter.Converter;

import java.util.Locale;

/**
 * (string-value-converter): a table column converter that shows any value as (str value), nil as
 * "". Read back, the text is the value.
 */
public final class uihelp$string_value_converter extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "str");

    public static Object invokeStatic() {
        return new Converter<String, Object>() {
            public Object convertToModel(String value, Class<? extends Object> targetType, Locale locale) {
                return value;
            }

            public String convertToPresentation(Object value, Class<? extends String> targetType, Locale locale) {
                // str maps nil to the empty string and shows a keyword with its colon, so :p/name
                // reads ":p/name".
                return (String) ((IFn) const__0.getRawRoot()).invoke(value);
            }

            public Class<Object> getModelType() {
                return Object.class;
            }

            public Class<String> getPresentationType() {
                return String.class;
            }
        };
    }

    public Object invoke() {
        return invokeStatic();
    }
}
