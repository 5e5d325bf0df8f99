package torvania.console.txviewer;

/** The transactions view: its Vaadin component, started over on a db. */
public interface TxViewer {
    Object component();

    Object set_db_and_uri(Object db, Object db_uri);
}
