/*
 * Generic single-method callback receiving one result of type T.
 */
package app.graphics;

public interface ResultCallback<T> {
    void onResult(T result);
}
