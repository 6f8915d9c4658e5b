package reading;

import android.app.Activity;

import app.observer.ContentChangeListener;

/** A watched value read on an activity: the last value seen, and which values it takes. */
public class CountReading {
    public final Activity activity;
    public String lastValue;

    public CountReading(Activity activity) {
        this.activity = activity;
    }

    /** Whether a new value is one this reading counts: any value at all. */
    public boolean accepts(String value) {
        return value != null;
    }

    /** The change listener that a ContentChangeSubscriber holds for this reading. */
    public static class Listener implements ContentChangeListener {
        public final CountReading reading;

        public Listener(CountReading reading) {
            this.reading = reading;
        }
    }
}
