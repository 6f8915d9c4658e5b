/*
 * Provides one process-wide instance through double-checked locking. It exposes two ways to run
 * work through its HandlerState. The static mainExecutor forwards each runnable to the singleton's
 * handlerState.executor. postToMain posts to a Handler on the main Looper, which is created on
 * first use under the state's lock.
 */
package app.threading2;

import android.os.Looper;

import androidx.datastore.preferences.protobuf.n;

import java.util.concurrent.Executor;

public final class MainThreadExecutor extends n {
    /**
     * Volatile so that a thread passing the unsynchronized null check sees a fully constructed
     * instance.
     */
    public static volatile MainThreadExecutor instance;
    public static final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            // Resolves the singleton on every call rather than capturing it, so the first execute
            // also creates it.
            MainThreadExecutor.getInstance().handlerState.executor.execute(runnable);
        }
    };
    public final HandlerState handlerState = new HandlerState();

    public static MainThreadExecutor getInstance() {
        if (instance == null) {
            synchronized (MainThreadExecutor.class) {
                if (instance == null) {
                    instance = new MainThreadExecutor();
                }
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        HandlerState state = this.handlerState;
        // Lazily create the main-thread handler
        if (state.mainHandler == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // handler.
            synchronized (state.lock) {
                if (state.mainHandler == null) {
                    state.mainHandler = HandlerState.createHandler(Looper.getMainLooper());
                }
            }
        }
        state.mainHandler.post(runnable);
    }
}
