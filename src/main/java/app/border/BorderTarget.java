/*
 * Receiver for resolved border settings, delivered as one BorderAttributes object.
 */
package app.border;

public interface BorderTarget {

    public void setBorderAttributes(BorderAttributes borderAttributes);
}
