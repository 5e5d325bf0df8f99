package torvania.console.econtainer;

/** The ItemMaker protocol: a value that makes its own tree item. */
public interface ItemMaker {
    /** The item for this value under the item parent, shown with label. */
    Object item(Object parent, Object label);
}
