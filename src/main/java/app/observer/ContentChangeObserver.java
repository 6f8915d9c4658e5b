package app.observer;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

/** The content observer of a ContentChangeWatcher, on the watcher's handler thread. */
public final class ContentChangeObserver extends ContentObserver {
    public final ContentResolver contentResolver;
    public final ContentChangeWatcher.Callback callback;

    public ContentChangeObserver(Handler handler, ContentResolver contentResolver, ContentChangeWatcher.Callback callback) {
        super(handler);
        this.contentResolver = contentResolver;
        this.callback = callback;
    }
}
