/*
 * Describes every attribute of a database. A query finds the entities that carry :db/valueType,
 * the EAVT datoms of each are read, and those whose attribute ident is one of eight schema keys
 * fill one map per attribute. The maps are finally sorted by :db/ident.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

/**
 * (schema db): one map per attribute installed in db (every entity with a :db/valueType), sorted
 * by ident, holding those of :db/ident, :db/valueType, :db/cardinality, :db/unique, :db/index,
 * :db/doc, :db/isComponent and :db/noHistory that the attribute has; value type, cardinality and
 * uniqueness are given by their idents (:db.type/string, :db.cardinality/one, ...).
 */
public final class console$schema extends AFunction {
    public static final Var const__0 = RT.var("torvania.api", "q");
    public static final Var const__1 = RT.var("torvania.api", "datoms");
    public static final Var const__2 = RT.var("torvania.api", "ident");
    public static final Var const__3 = RT.var("clojure.core", "sort-by");
    public static final Object const__4 = RT.readString("[:find ?e :where [?e :db/valueType]]");
    public static final Keyword const__5 = RT.keyword(null, "eavt");
    public static final IPersistentSet const__6 = (IPersistentSet) RT.readString(
            "#{:db/ident :db/valueType :db/cardinality :db/unique :db/index :db/doc :db/isComponent :db/noHistory}");
    public static final IPersistentSet const__7 = (IPersistentSet) RT.readString(
            "#{:db/valueType :db/cardinality :db/unique}");
    public static final Keyword const__8 = RT.keyword(null, "a");
    public static final Keyword const__9 = RT.keyword(null, "v");
    public static final Keyword const__10 = RT.keyword("db", "ident");

    public static Object invokeStatic(Object db) {
        // ident turns entity ids into keywords; it is used both for each datom's attribute and for
        // reference-typed values.
        IFn ident = (IFn) const__2.getRawRoot();
        List<Object> attrs = new ArrayList<Object>();
        for (ISeq s = RT.seq(((IFn) const__0.getRawRoot()).invoke(const__4, db)); s != null; s = s.next()) {
            IPersistentMap m = PersistentArrayMap.EMPTY;
            // The first element of each query row is the entity id; reading the :eavt index with
            // that id as the only component yields all of that entity's datoms.
            Object datoms = ((IFn) const__1.getRawRoot()).invoke(db, const__5, RT.first(s.first()));
            for (ISeq d = RT.seq(datoms); d != null; d = d.next()) {
                Object a = ident.invoke(db, RT.get(d.first(), const__8));
                Object v = RT.get(d.first(), const__9);
                // Any other attribute on the schema entity, such as a custom annotation, is left
                // out of the map.
                if (const__6.contains(a)) {
                    // Value type, cardinality and uniqueness are stored as references, so a
                    // value-type id becomes :db.type/string and the like, while :db/doc or
                    // :db/index keep their stored values. When an attribute repeats, the last
                    // datom read wins.
                    m = m.assoc(a, const__7.contains(a) ? ident.invoke(db, v) : v);
                }
            }
            attrs.add(m);
        }
        // An attribute map with no :db/ident has nil as its sort key, and nil sorts before every
        // keyword.
        return ((IFn) const__3.getRawRoot()).invoke(const__10, attrs);
    }

    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
