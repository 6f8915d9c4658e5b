/*
 * Wraps a Requests.SuccessListener as a Runnable that calls onSuccess when run; the
 * ActivityListener passed to the constructor is not kept.
 */
package app.net2;

public final class SuccessNotifier implements Runnable {
    public final Requests.SuccessListener callback;

    public SuccessNotifier(Requests.SuccessListener callback, ActivityListener listener) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onSuccess();
    }
}
