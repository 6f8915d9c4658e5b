package app.permission2;

/** Tells the host callback that init succeeded. */
public final class CallbackRunnable implements Runnable {
    public final ResultCallback callback;

    public CallbackRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onSuccess();
    }
}
