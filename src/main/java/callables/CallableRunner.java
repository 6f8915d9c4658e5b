package callables;

import android.os.StrictMode;

import java.util.concurrent.Callable;

/** Runs a callable with disk reads and writes allowed on the calling thread, then puts the thread policy back. */
public final class CallableRunner {

    private CallableRunner() {
    }

    @SuppressWarnings("unchecked")
    public static <V> V run(Callable<?> callable) throws Exception {
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(old).permitDiskReads().permitDiskWrites().build());
            return (V) callable.call();
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }
}
