package torvania.console.idxviewer;

/** The index viewer protocol: its Vaadin component, and the db it reads the datoms from. */
public interface IdxViewer {
    Object component();

    Object set_db(Object db);
}
