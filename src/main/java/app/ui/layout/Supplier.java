/*
 * Interface returning an arbitrary Object from its no-argument get method.
 */
package app.ui.layout;

public interface Supplier {
    Object get();
}
