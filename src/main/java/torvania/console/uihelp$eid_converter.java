package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.util.converter.Converter;

import java.util.Locale;

/**
 * (eid-converter db): a table column converter that shows an entity id by its ident in db (as
 * ":ns/name") when it has one, otherwise as the number; nil shows as "". Read back, ":ns/name"
 * gives the ident's entity id and any other text the number it holds.
 */
public final class uihelp$eid_converter extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "ident");
    public static final Var const__1 = RT.var("torvania.api", "entid");

    public static Object invokeStatic(final Object db) {
        return new Converter<String, Object>() {
            public Object convertToModel(String value, Class<? extends Object> targetType, Locale locale) {
                if (value == null || value.isEmpty()) {
                    return null;
                }
                if (value.startsWith(":")) {
                    return ((IFn) const__1.getRawRoot()).invoke(db, Keyword.intern(value.substring(1)));
                }
                return Long.valueOf(value);
            }

            public String convertToPresentation(Object value, Class<? extends String> targetType, Locale locale) {
                if (value == null) {
                    return "";
                }
                Object ident = value instanceof Number ? ((IFn) const__0.getRawRoot()).invoke(db, value) : null;
                return ident != null ? ident.toString() : value.toString();
            }

            public Class<Object> getModelType() {
                return Object.class;
            }

            public Class<String> getPresentationType() {
                return String.class;
            }
        };
    }

    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
