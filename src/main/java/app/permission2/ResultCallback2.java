/*
 * Callback for an asynchronous result: a typed value on success, an AppError on failure.
 */
package app.permission2;

public interface ResultCallback2<T> {
    void onSuccess(T t);

    void onError(AppError appError);
}
