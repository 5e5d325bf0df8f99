// Stand-in for the torvania database library's entity class, written for this console: not the
// library itself. An entity of a db value, read through torvania.api (see stubs/torvania/api.clj):
// keyword lookup, :db/id, refs as entities, cardinality-many values as sets, reverse references
// (:ns/_attr), and its attributes as a seq of map entries.
package torvania.query;

import clojure.lang.IFn;
import clojure.lang.ILookup;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Seqable;
import clojure.lang.Var;

public final class EntityMap implements ILookup, Seqable {
    private static final Var ENTITY_GET = RT.var("torvania.api", "entity-get");
    private static final Var ENTITY_SEQ = RT.var("torvania.api", "entity-seq");

    public final Object db;
    public final Object eid;

    public EntityMap(Object db, Object eid) {
        this.db = db;
        this.eid = eid;
    }

    public Object valAt(Object key) {
        return ((IFn) ENTITY_GET.getRawRoot()).invoke(db, eid, key);
    }

    public Object valAt(Object key, Object notFound) {
        Object v = valAt(key);
        return v == null ? notFound : v;
    }

    public ISeq seq() {
        return (ISeq) ((IFn) ENTITY_SEQ.getRawRoot()).invoke(db, eid);
    }

    public boolean equals(Object o) {
        return o instanceof EntityMap && ((EntityMap) o).db == db && ((EntityMap) o).eid.equals(eid);
    }

    public int hashCode() {
        return eid.hashCode();
    }

    public String toString() {
        return "{:db/id " + eid + "}";
    }
}
