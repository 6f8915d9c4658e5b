/*
 * Provides an Object on demand and nests a no-argument boolean Predicate.
 */
package app.ui.layout;

public interface ValueProvider {
    Object provide();

    public interface Predicate {
        boolean test();
    }
}
