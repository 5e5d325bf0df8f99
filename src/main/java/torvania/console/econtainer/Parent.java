package torvania.console.econtainer;

/** The Parent protocol: a tree item that has child items. */
public interface Parent {
    /** The child items, made when first asked for. */
    Object children();
}
