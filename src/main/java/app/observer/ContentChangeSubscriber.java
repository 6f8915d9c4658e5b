package app.observer;

import android.content.ContentResolver;

public final class ContentChangeSubscriber extends ContentChangeWatcher {
    public ContentChangeListener changeListener;

    public ContentChangeSubscriber(ContentResolver contentResolver) {
        super(contentResolver);
    }
}
