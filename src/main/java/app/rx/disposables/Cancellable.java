package app.rx.disposables;

import app.rx.Disposable;

/** A subscription handed to an observer's onSubscribe. */
public interface Cancellable extends Disposable {
}
