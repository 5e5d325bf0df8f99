package torvania.console.txmodel;

/** One time slice of the transaction timeline at one level (Week, Day, Hour, Minute, Second). */
public interface Node {
    Object date();

    Object parent();

    Object unit();

    Object hasChildren();

    /** [{:date ddd :count nnn}+] */
    Object points();

    Object level();

    Object tx(Object idx);

    Object next();

    Object prev();

    Object child(Object idx);
}
