/*
 * Observable operator that relays the source's items and errors, and on the source's completion
 * subscribes the same observer to a fallback and relays that too. One FallbackObserver serves both
 * phases. Its AtomicReference holds the current upstream Cancellable, so dispose reaches whichever
 * subscription is active. The fallback field is cleared on the first completion, so the second
 * completion goes downstream.
 */
package app.rx.operators;

import app.rx.ApiCall;
import app.rx.Disposable;
import app.rx.ObservableSource;
import app.rx.Observer;
import app.rx.SingleSource;

import app.rx.disposables.Cancellable;
import app.rx.internal.DisposalHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class FallbackObservable<R> extends ApiCall<R> {
    public final ObservableSource source;
    public final SingleSource<? extends R> fallback;

    public FallbackObservable(final ObservableSource source, final ApiCall fallback) {
        super();
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(final Observer<? super R> observer) {
        // onSubscribe goes downstream before the upstream subscription, so the observer can
        // dispose before any event arrives.
        final FallbackObserver<R> e = new FallbackObserver<R>(observer, this.fallback);
        observer.onSubscribe(e);
        this.source.subscribe(e);
    }

    public static final class FallbackObserver<R> extends AtomicReference<Cancellable> implements Observer<R>, Disposable, Cancellable {
        private static final long serialVersionUID = -8948264376121066672L;
        public final Observer<? super R> downstream;
        public SingleSource<? extends R> fallback;

        public FallbackObserver(final Observer<? super R> downstream, final SingleSource<? extends R> fallback) {
            super();
            this.fallback = fallback;
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(final Cancellable cancellable) {
            DisposalHelper.setOnce(this, cancellable);
        }

        @Override
        public final void onNext(final R r) {
            this.downstream.onNext(r);
        }

        @Override
        public final void dispose() {
            DisposalHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposalHelper.isDisposed(this.get());
        }

        // Once this source completes, hand over to the fallback source (only once).
        @Override
        public final void onComplete() {
            final SingleSource<? extends R> fallback = this.fallback;
            if (fallback == null) {
                this.downstream.onComplete();
            }
            else {
                // Cleared before subscribing, so the fallback's own onComplete takes the null
                // branch and completes downstream instead of subscribing again.
                this.fallback = null;
                // the main source's subscription is done: let the fallback's own be set (unless disposed)
                final Cancellable main = this.get();
                if (!DisposalHelper.isDisposed(main)) {
                    // When already disposed, the reference is left unchanged, so isDisposed keeps
                    // reporting true after the switch.
                    this.compareAndSet(main, null);
                }
                fallback.subscribe(this);
            }
        }

        @Override
        public final void onError(final Throwable ex) {
            // An error from either phase ends the stream directly; no fallback is tried after an
            // error.
            this.downstream.onError(ex);
        }
    }
}
