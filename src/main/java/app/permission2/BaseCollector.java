package app.permission2;

import android.content.Context;

/** A collector that reads through the config's context. */
public abstract class BaseCollector extends Collector {
    public final Context context;

    public BaseCollector(StateValue cache, CollectorConfig config) {
        super(cache, config);
        this.context = config == null ? null : config.context;
    }
}
