/*
 * Tests the hierarchical container that shows one entity as a tree of its attributes and reverse
 * references. The first test builds an in-memory database where one entity has a boss, two friends
 * and is the boss of a fifth entity, then reads columns by index: column 0 holds the key and
 * column 1 the value or a count. Ref ids are compared against the tempids the transaction
 * returned. The second test calls item, parent, children and ent-name directly on a plain vector
 * and on a schema entity.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import com.vaadin.data.Container;
import com.vaadin.data.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class EcontainerTest {
    private static final IFn CREATE = TestSupport.var("torvania.console.econtainer", "create");
    private static final IFn ITEM = TestSupport.var("torvania.console.econtainer", "item");
    private static final IFn PARENT = TestSupport.var("torvania.console.econtainer", "parent");
    private static final IFn CHILDREN = TestSupport.var("torvania.console.econtainer", "children");
    private static final IFn ENT_NAME = TestSupport.var("torvania.console.econtainer", "ent-name");

    private static IFn api(String name) {
        return TestSupport.var("torvania.api", name);
    }

    /**
     * Reads one property column for the given item ids, in their order; column ids are longs, 0
     * for the key and 1 for the value.
     */
    private static List<Object> column(Container c, Collection<?> items, long col) {
        List<Object> out = new ArrayList<>();
        for (Object id : items) {
            out.add(c.getContainerProperty(id, col).getValue());
        }
        return out;
    }

    @Test
    public void treeOfAnEntityHasItsAttributesAndReverseReferences() {
        String uri = "torvania:mem://econtainer-test";
        api("create-database").invoke(uri);
        Object conn = api("connect").invoke(uri);
        ((IDeref) api("transact").invoke(conn, TestSupport.read(
                "[{:db/ident :p/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one}"
                + " {:db/ident :p/boss :db/valueType :db.type/ref :db/cardinality :db.cardinality/one}"
                + " {:db/ident :p/friends :db/valueType :db.type/ref :db/cardinality :db.cardinality/many}]"))).deref();
        // tempids maps each string tempid to its new entity id, which the assertions use to check
        // ref values.
        Map<?, ?> ids = (Map<?, ?>) ((Map<?, ?>) ((IDeref) api("transact").invoke(conn, TestSupport.read(
                "[{:db/id \"al\" :p/name \"Al\" :p/boss \"bo\" :p/friends [\"cy\" \"di\"]} {:db/id \"bo\" :p/name \"Bo\"}"
                + " {:db/id \"cy\" :p/name \"Cy\"} {:db/id \"di\" :p/name \"Di\"} {:p/name \"Ed\" :p/boss \"al\"}]"))).deref())
                .get(Keyword.intern("tempids"));
        Object al = api("entity").invoke(api("db").invoke(conn), ids.get("al"));
        Container.Hierarchical c = (Container.Hierarchical) CREATE.invoke(al);

        List<?> roots = new ArrayList<>(c.rootItemIds());
        // Forward attributes come first and the reverse reference :p/_boss last, even though it
        // would sort before the others as text.
        assertEquals(TestSupport.read("[:p/boss :p/friends :p/name :p/_boss]"), column(c, roots, 0));
        // A single ref shows the target id as a string, a many-ref or reverse ref shows its count
        // (2 friends, 1 entity with this boss), and a plain value shows itself.
        assertEquals(List.of(ids.get("bo").toString(), 2, "Al", 1), column(c, roots, 1));

        Object boss = roots.get(0);
        List<?> bossChildren = new ArrayList<>(c.getChildren(boss));
        // Expanding the boss ref lists that entity's own attribute and its reverse boss reference.
        assertEquals(TestSupport.read("[:p/name :p/_boss]"), column(c, bossChildren, 0));
        assertEquals("Bo", c.getContainerProperty(bossChildren.get(0), 1L).getValue());
        assertSame(boss, c.getParent(bossChildren.get(0)));
        assertNull(c.getParent(roots.get(2)));
        // A scalar attribute is a root with no parent and cannot have children.
        assertFalse(c.areChildrenAllowed(roots.get(2)));

        Collection<?> friends = c.getChildren(roots.get(1));
        // Children of a cardinality-many ref are keyed by position, 0 and 1 as longs; their values
        // are the referenced ids as strings, compared as a set so their order does not matter.
        assertEquals(List.of(0L, 1L), column(c, friends, 0));
        assertEquals(new HashSet<>(List.of(ids.get("cy").toString(), ids.get("di").toString())),
                new HashSet<>(column(c, friends, 1)));
        assertTrue(c.containsId(friends.iterator().next()));
        // size counts the 4 roots plus the 2 children under each of the two refs opened above, 8
        // in all.
        assertEquals(4 + 2 + 2, c.size());
    }

    @Test
    public void itemDispatchesOnCollectionsAndValuesAndIdentsNameEntities() {
        // item takes a value, a parent (nil here) and a key; for a vector its children are one
        // item per element.
        Object vector = ITEM.invoke(TestSupport.read("[1 \"x\"]"), null, TestSupport.read(":l"));
        List<?> elements = (List<?>) CHILDREN.invoke(vector);
        assertEquals(2, elements.size());
        Object x = elements.get(1);
        assertSame(vector, PARENT.invoke(x));
        assertEquals("x", ((Item) x).getItemProperty(1L).getValue());
        // An element holding a plain string is not a Parent, so it offers no children.
        assertFalse(x instanceof torvania.console.econtainer.Parent);

        String uri = "torvania:mem://econtainer-name-test";
        api("create-database").invoke(uri);
        Object db = api("db").invoke(api("connect").invoke(uri));
        Object attr = api("entity").invoke(db, Keyword.intern("db", "txInstant"));
        // An entity with a :db/ident is named by that ident, printed as a keyword.
        assertEquals(":db/txInstant", ENT_NAME.invoke(attr, RT.var("clojure.core", "keys").invoke(attr)));
    }
}
