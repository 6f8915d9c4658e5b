/*
 * Executor that posts each runnable to a handler bound to the main looper, so the work runs on the
 * main thread.
 */
package app.tasks3;

import android.os.Looper;

import app.handler2.LooperHandler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final LooperHandler handler = new LooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
