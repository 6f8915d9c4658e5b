/*
 * Supplies a StateSource typed by the state type.
 */
package app.store3;

public interface SourceProvider<S> {
    StateSource<S> getSource();
}
