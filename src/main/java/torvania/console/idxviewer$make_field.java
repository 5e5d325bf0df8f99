package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.BigInt;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.util.converter.Converter;
import com.vaadin.shared.ui.datefield.Resolution;
import com.vaadin.ui.PopupDateField;
import com.vaadin.ui.TextField;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * (make-field caption attr-type): a field for a value of the torvania type attr-type. An instant is
 * picked as a date; any other type is typed as text whose converted value is read as that type
 * (a number for long, double, float, bigint and bigdec, true or false for boolean, a keyword, a ref as an entity
 * id or an ident, a uuid; text for string and an unknown type). Blank text is no value. Text that
 * does not read as the type is refused: the field is cleared and error/notify says why.
 */
public final class idxviewer$make_field extends AFunction {
    public static final Var const__0 = RT.var("torvania.console.uihelp", "add-vc");
    public static final Var const__1 = RT.var("torvania.console.error", "notify");
    public static final Keyword INSTANT = RT.keyword("db.type", "instant");
    public static final Keyword LONG = RT.keyword("db.type", "long");
    public static final Keyword DOUBLE = RT.keyword("db.type", "double");
    public static final Keyword FLOAT = RT.keyword("db.type", "float");
    public static final Keyword BIGINT = RT.keyword("db.type", "bigint");
    public static final Keyword BIGDEC = RT.keyword("db.type", "bigdec");
    public static final Keyword BOOLEAN = RT.keyword("db.type", "boolean");
    public static final Keyword KEYWORD = RT.keyword("db.type", "keyword");
    public static final Keyword REF = RT.keyword("db.type", "ref");
    public static final Keyword UUID_TYPE = RT.keyword("db.type", "uuid");

    /** The text s read as a value of attrType; a ConversionException when it does not read so. */
    static Object read(String s, Object attrType) {
        Object v;
        try {
            v = parse(s, attrType);
        } catch (IllegalArgumentException e) {
            v = null;
        }
        if (v == null) {
            throw new Converter.ConversionException("\"" + s + "\" does not read as " + attrType);
        }
        return v;
    }

    /** The text s as a value of type t, or nil when it is none. */
    private static Object parse(String s, Object t) {
        if (t == LONG) {
            return Long.valueOf(s);
        } else if (t == DOUBLE || t == FLOAT) {
            return Double.valueOf(s);
        } else if (t == BIGINT) {
            return BigInt.fromBigInteger(new BigInteger(s));
        } else if (t == BIGDEC) {
            return new BigDecimal(s);
        } else if (t == BOOLEAN) {
            return s.equals("true") || s.equals("false") ? Boolean.valueOf(s) : null;
        } else if (t == UUID_TYPE) {
            return UUID.fromString(s);
        } else if (t == REF && s.matches("\\d+")) {
            return Long.valueOf(s);
        } else if (t == KEYWORD || t == REF) {
            String name = s.startsWith(":") ? s.substring(1) : s;
            return name.matches("[^\\s/:]+(/[^\\s/]+)?") ? Keyword.intern(name) : null;
        }
        return s;
    }

    public static Object invokeStatic(Object caption, final Object attrType) {
        if (attrType == INSTANT) {
            PopupDateField date = new PopupDateField((String) caption) {
                protected Date handleUnparsableDateString(String s) {
                    ((IFn) const__1.getRawRoot()).invoke(
                            new Converter.ConversionException("\"" + s + "\" does not read as a date"));
                    return null;
                }
            };
            date.setResolution(Resolution.SECOND);
            date.setImmediate(true);
            return date;
        }
        final TextField field = new TextField((String) caption);
        field.setImmediate(true);
        field.setNullRepresentation("");
        field.setConverter(new Converter<String, Object>() {
            public Object convertToModel(String s, Class<?> type, Locale locale) {
                return s == null || s.trim().isEmpty() ? null : read(s.trim(), attrType);
            }

            public String convertToPresentation(Object v, Class<? extends String> type, Locale locale) {
                return v == null ? "" : v.toString();
            }

            public Class<Object> getModelType() {
                return Object.class;
            }

            public Class<String> getPresentationType() {
                return String.class;
            }
        });
        ((IFn) const__0.getRawRoot()).invoke(field, new AFunction() {
            public Object invoke(Object value) {
                try {
                    field.getConvertedValue();
                } catch (Converter.ConversionException e) {
                    ((IFn) const__1.getRawRoot()).invoke(e);
                    field.setValue(null);
                }
                return null;
            }
        });
        return field;
    }

    public Object invoke(Object caption, Object attrType) {
        return invokeStatic(caption, attrType);
    }
}
