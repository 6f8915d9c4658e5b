package app.permission2;

/** A collector step that processes data under its own key. */
public abstract class AbstractTask {
    public final CollectorConfig config;

    public AbstractTask(CollectorConfig config) {
        this.config = config;
    }

    public abstract void process(Object data);

    public abstract CollectorKey createKey();
}
