package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.util.converter.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * (attr-value-converter): a table column converter for attribute values. A string shows as
 * itself, an entity as its :db/id, a collection (a cardinality-many value) as its edn form with
 * each entity in it replaced by its :db/id, nil as "", and any other value in its edn form
 * (pr-str). Read back, the text is the value.
 */
public final class uihelp$attr_value_converter extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "pr-str");
    public static final Class<?> const__1 = RT.classForName("torvania.query.EntityMap");
    public static final Keyword const__2 = RT.keyword("db", "id");

    static Object entityToId(Object v) {
        return const__1.isInstance(v) ? RT.get(v, const__2) : v;
    }

    public static Object invokeStatic() {
        return new Converter<String, Object>() {
            public Object convertToModel(String value, Class<? extends Object> targetType, Locale locale) {
                return value;
            }

            public String convertToPresentation(Object value, Class<? extends String> targetType, Locale locale) {
                if (value == null) {
                    return "";
                }
                if (value instanceof String) {
                    return (String) value;
                }
                Object shown = entityToId(value);
                if (value instanceof Collection) {
                    List<Object> ids = new ArrayList<Object>();
                    for (Object x : (Collection<?>) value) {
                        ids.add(entityToId(x));
                    }
                    shown = value instanceof Set ? PersistentHashSet.create(ids) : PersistentVector.create(ids);
                }
                return (String) ((IFn) const__0.getRawRoot()).invoke(shown);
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
