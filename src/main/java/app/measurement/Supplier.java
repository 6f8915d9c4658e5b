/*
 * A source of a value that is produced each time get() is called.
 */
package app.measurement;

public interface Supplier<V> {
    V get();
}
