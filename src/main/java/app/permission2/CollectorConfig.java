package app.permission2;

import android.content.Context;

/** What collectors read device data through. */
public final class CollectorConfig {
    public final Context context;

    public CollectorConfig(Context context) {
        this.context = context;
    }
}
