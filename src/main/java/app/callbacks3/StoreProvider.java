/*
 * Supplies a Dispatcher typed by the store's value type.
 */
package app.callbacks3;

public interface StoreProvider<T> {
    Dispatcher<T> getStore();
}
