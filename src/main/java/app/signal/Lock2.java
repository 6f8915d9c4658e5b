package app.signal;

import android.os.CancellationSignal;

/**
 * Cancellation handle for an operation that may start later: lock() cancels it now or as soon as
 * its platform signal exists.
 */
public final class Lock2 {
    public boolean canceled;
    public CancellationSignal signalObject;

    /** Requests cancellation; a second call does nothing. */
    public final void lock() {
        final CancellationSignal signal;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            signal = signalObject;
        }
        if (signal != null) {
            Signals.cancel(signal);
        }
    }

    public static final class Signals {
        private Signals() {
        }

        public static CancellationSignal create() {
            return new CancellationSignal();
        }

        public static void cancel(CancellationSignal signal) {
            signal.cancel();
        }
    }
}
