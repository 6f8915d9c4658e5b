/*
 * Holds a found flag and the decoded text for one symbol.
 */
package app.barcode2;

public final class ResultInfo {
    public boolean found;
    public String text;
}
