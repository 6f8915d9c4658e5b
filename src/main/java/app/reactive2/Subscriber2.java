/*
 * Callbacks a subscriber receives: subscription start, each item, and completion or error.
 */
package app.reactive2;

public interface Subscriber2<T> {
    void onSubscribe(Subscription subscription);

    void onNext(T item);

    void onComplete();

    void onError(Throwable error);
}
