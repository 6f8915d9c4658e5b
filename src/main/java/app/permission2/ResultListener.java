/*
 * Generic single-method callback that receives one result of type T.
 */
package app.permission2;

public interface ResultListener<T> {

    void onResult(T result);
}
