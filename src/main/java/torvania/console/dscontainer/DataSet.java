package torvania.console.dscontainer;

/** The DataSet protocol: a query result that gives its rows back. */
public interface DataSet {
    /** The rows of the query that made this data set. */
    Object results();
}
