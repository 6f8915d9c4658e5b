package reading;

/** Posted on the UI thread when a reading's value changes. */
public final class ValueDifferentRunnable implements Runnable {
    public final CountReading.Listener listener;

    public ValueDifferentRunnable(CountReading.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
