/*
 * Base record whose only state is a public version number, inherited by every record type here.
 */
package app.table;

public class Record {
    public int version;
}
