/*
 * Record subclass whose only added data is one public label string.
 */
package app.table;

public final class Label extends Record {
    public String label;
}
