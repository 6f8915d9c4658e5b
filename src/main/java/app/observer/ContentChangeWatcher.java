package app.observer;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.HandlerThread;

import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;

import reading.CountReading;
import reading.ValueChangedRunnable;
import reading.ValueDifferentRunnable;

public class ContentChangeWatcher {

    public final ContentChangeObserver observer;

    public final ContentResolver contentResolver;

    public boolean paused;

    public interface Callback {
        void result(String value);
    }

    public ContentChangeWatcher(ContentResolver contentResolver) {
        int seed = ConfigurationProcessor.getSeed();
        HandlerThread handlerThread = new HandlerThread(ConfigurationProcessor.decodeText(68, 1, seed * 3 % seed != 0 ? ViewCollections$1.b(102, 34, "") : ""));
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        this.contentResolver = contentResolver;
        this.observer = new ContentChangeObserver(handler, contentResolver, new Callback() {
            public final void result(String str) {
                ContentChangeWatcher contentChangeWatcher = ContentChangeWatcher.this;
                if (!contentChangeWatcher.paused) {
                    // Forwards the new value to the subscriber's reading, posting UI updates on first value and on change
                    ContentChangeListener changeListener = ((ContentChangeSubscriber) contentChangeWatcher).changeListener;
                    if (changeListener != null) {
                        CountReading.Listener listener = (CountReading.Listener) changeListener;
                        CountReading countReading = listener.reading;
                        if (countReading.accepts(str)) {
                            String lastValue = countReading.lastValue;
                            if (lastValue == null) {
                                countReading.lastValue = str;
                                countReading.activity.runOnUiThread(new ValueChangedRunnable(listener));
                            } else if (!str.equals(lastValue)) {
                                countReading.activity.runOnUiThread(new ValueDifferentRunnable(listener));
                            }
                            countReading.lastValue = str;
                        }
                    }
                }
            }
        });
    }
}
