/*
 * ValueSource that also produces a Placeable for given constraints.
 */
package app.ui.layout;

public interface LookaheadScope extends ValueSource {
    public Placeable subcompose(long constraints);
}
