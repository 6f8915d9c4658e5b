package app.threading2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The main-thread handler and the background pool that {@link MainThreadExecutor} hands work to. */
public final class HandlerState {

    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
