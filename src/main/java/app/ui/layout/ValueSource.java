/*
 * Exposes a single Object value through its no-argument getValue method.
 */
package app.ui.layout;

public interface ValueSource {
    public Object getValue();
}
