/*
 * Presents an entity as a read-only Vaadin Container.Hierarchical. create sorts the entity's
 * attribute keys, appends its reverse-reference keys, and turns them into root items through
 * ent-children. Each item is its own item id and its own Item, and its links come from the Child
 * and Parent protocols. The container records every item whose children are asked for. It then
 * recomputes its item-id list and size on each call from the roots plus those items' children, so
 * the listing grows as the tree is opened.
 */
package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import com.vaadin.data.Container;
import com.vaadin.data.Item;
import com.vaadin.data.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import torvania.console.econtainer.Child;
import torvania.console.econtainer.Parent;

/**
 * (create [ent]): a read-only hierarchical container whose roots are the items of ent's attributes
 * and reverse references, with the columns ids; an item's parent and children are what Child and
 * Parent give, and children are made only for the items that are opened.
 */
public final class econtainer$create extends AFunction {
    public static final Var ids = RT.var("torvania.console.econtainer", "ids");
    public static final Var keys = RT.var("clojure.core", "keys");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Var concat = RT.var("clojure.core", "concat");

    public static Object invokeStatic(Object ent) {
        // Attribute keys are sorted by natural order; concat puts the reverse-reference keys after
        // them in the order revkeys gives.
        Object attrs = ((IFn) sort.getRawRoot()).invoke(((IFn) keys.getRawRoot()).invoke(ent));
        // The cast needs ent-children to return a java.util.List; nil goes where a parent would
        // be.
        final List<?> roots = (List<?>) econtainer$ent_children.invokeStatic(null, ent,
                ((IFn) concat.getRawRoot()).invoke(attrs, econtainer$revkeys.invokeStatic(ent)));

        final class EntityContainer implements Container.Hierarchical {
            /** The items whose children have been asked for. */
            final Set<Object> opened = new HashSet<>();

            /**
             * Depth-first, with each item added before its children, and only opened items are
             * descended into. Roots A and B, with A opened and holding a1 and a2, give A, a1, a2,
             * B.
             */
            void reached(Collection<?> items, List<Object> out) {
                for (Object item : items) {
                    out.add(item);
                    if (opened.contains(item)) {
                        reached((Collection<?>) ((Parent) item).children(), out);
                    }
                }
            }

            public Item getItem(Object id) {
                // An id stands for its own Item, so the cast needs items to implement Item.
                return containsId(id) ? (Item) id : null;
            }

            public Collection<?> getContainerPropertyIds() {
                // Read from the var's root on each call, so a new root changes the columns.
                return (Collection<?>) ids.getRawRoot();
            }

            /** The roots and, below them, the children of every opened item, in tree order. */
            public Collection<?> getItemIds() {
                List<Object> out = new ArrayList<>();
                reached(roots, out);
                return out;
            }

            public Property getContainerProperty(Object id, Object propertyId) {
                Item item = getItem(id);
                return item == null ? null : item.getItemProperty(propertyId);
            }

            public Class<?> getType(Object propertyId) {
                // Every known column is typed Object; unknown ids give null.
                return getContainerPropertyIds().contains(propertyId) ? Object.class : null;
            }

            public int size() {
                // Walks the whole opened tree on every call.
                return getItemIds().size();
            }

            public boolean containsId(Object id) {
                // Climbs parent links until one is nil, then checks that the top item is a root. A
                // non-Child id, or a chain that ends outside the roots, is not contained. Items
                // under unopened parents still count, because opened is not consulted here.
                for (Object item = id; item instanceof Child; ) {
                    Object up = ((Child) item).parent();
                    if (up == null) {
                        return roots.contains(item);
                    }
                    item = up;
                }
                return false;
            }

            public Collection<?> getChildren(Object id) {
                if (!(id instanceof Parent)) {
                    return null;
                }
                // Asking for children marks the item opened, so its children join getItemIds and
                // size from then on; nothing in this code removes an item from opened.
                opened.add(id);
                return (Collection<?>) ((Parent) id).children();
            }

            public Object getParent(Object id) {
                return id instanceof Child ? ((Child) id).parent() : null;
            }

            public Collection<?> rootItemIds() {
                return roots;
            }

            public boolean areChildrenAllowed(Object id) {
                return id instanceof Parent;
            }

            public boolean isRoot(Object id) {
                // Only top-level items are roots, matched with equals through List.contains.
                return roots.contains(id);
            }

            public boolean hasChildren(Object id) {
                // Goes through getChildren, so asking whether an item has children also opens it.
                Collection<?> children = getChildren(id);
                return children != null && !children.isEmpty();
            }

            public Item addItem(Object id) {
                throw new UnsupportedOperationException();
            }

            public Object addItem() {
                throw new UnsupportedOperationException();
            }

            public boolean removeItem(Object id) {
                throw new UnsupportedOperationException();
            }

            public boolean addContainerProperty(Object propertyId, Class<?> type, Object defaultValue) {
                throw new UnsupportedOperationException();
            }

            public boolean removeContainerProperty(Object propertyId) {
                throw new UnsupportedOperationException();
            }

            public boolean removeAllItems() {
                throw new UnsupportedOperationException();
            }

            /**
             * The tree comes from the entity, so its links cannot be changed.
             */
            public boolean setParent(Object id, Object newParentId) {
                throw new UnsupportedOperationException();
            }

            public boolean setChildrenAllowed(Object id, boolean childrenAllowed) {
                throw new UnsupportedOperationException();
            }
        }
        return new EntityContainer();
    }

    public Object invoke(Object ent) {
        return invokeStatic(ent);
    }
}
