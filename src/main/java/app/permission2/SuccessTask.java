/*
 * Task2 that, when run, calls onSuccess() on the stored ResultCallback and does nothing else.
 */
package app.permission2;

public final class SuccessTask extends Task2 {
    public final ResultCallback listener;

    public SuccessTask(ResultCallback resultCallback) {
        this.listener = resultCallback;
    }

    @Override
    public final void run() {
        this.listener.onSuccess();
    }
}
