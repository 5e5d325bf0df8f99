package torvania.console.dbtime;

/** The DbTime protocol: a control for the time a database is looked at. */
public interface DbTime {
    Object component();

    Object set_db(Object db);

    Object set_val(Object val);

    Object set_val_change_fn(Object val_fn);

    Object get_val();
}
