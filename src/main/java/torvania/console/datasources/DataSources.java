package torvania.console.datasources;

/** The DataSources protocol: the named data sources' layout and their map of name -> value. */
public interface DataSources {
    Object ui_layout();

    Object sources();
}
