package app.permission2;

/** A collector that reads its value on each collect(). */
public abstract class Collector extends BaseTask<Object> {
    public final StateValue cache;

    public Collector(StateValue cache, CollectorConfig config) {
        super(config);
        this.cache = cache;
    }
}
