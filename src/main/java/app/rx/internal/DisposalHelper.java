package app.rx.internal;

import app.rx.disposables.Cancellable;

import java.util.concurrent.atomic.AtomicReference;

/** Sets and ends the subscription held in a reference; a disposed reference holds {@link #DISPOSED}. */
public final class DisposalHelper {

    public static final Cancellable DISPOSED = new Cancellable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private DisposalHelper() {
    }

    public static boolean isDisposed(Cancellable cancellable) {
        return cancellable == DISPOSED;
    }

    /** Sets the subscription if none is set yet; otherwise disposes the new one. */
    public static boolean setOnce(AtomicReference<Cancellable> field, Cancellable cancellable) {
        if (cancellable == null) {
            throw new NullPointerException("cancellable");
        }
        if (!field.compareAndSet(null, cancellable)) {
            cancellable.dispose();
            return false;
        }
        return true;
    }

    /** Disposes the held subscription once; false if it was already disposed. */
    public static boolean dispose(AtomicReference<Cancellable> field) {
        Cancellable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }
}
