package torvania.console.queryedit;

/** The query editor: its component, its default source $ and a query to show. */
public interface QueryEdit {
    Object component();

    Object set_db(Object db);

    Object load(Object descriptor);
}
