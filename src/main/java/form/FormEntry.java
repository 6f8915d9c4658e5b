/*
 * Mutable holder of three string fields named first, second and third.
 */
package form;

public final class FormEntry {
    public String first;
    public String second;
    public String third;
}
