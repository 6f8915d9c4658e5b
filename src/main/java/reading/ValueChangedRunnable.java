package reading;

/** Posted on the UI thread when a reading gets its first value. */
public final class ValueChangedRunnable implements Runnable {
    public final CountReading.Listener listener;

    public ValueChangedRunnable(CountReading.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
