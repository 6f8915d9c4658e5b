package app.rx;

import app.rx.disposables.Cancellable;

/** Receives a source's items, then its completion or error. */
public interface Observer<T> {

    void onSubscribe(Cancellable cancellable);

    void onNext(T item);

    void onError(Throwable error);

    void onComplete();
}
