package torvania.console.econtainer;

/** The Child protocol: a tree item that knows its parent item. */
public interface Child {
    /** The parent item, or nil for a root. */
    Object parent();
}
