/*
 * Callback receiving an object plus a separately typed context value.
 */
package app.core5;

public interface ContextConsumer<T, C> {
    void accept(T obj, C context);
}
