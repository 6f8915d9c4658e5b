package app.permission2;

/** Base of the collectors: a key, and the value collect() reports. */
public abstract class BaseTask<T> {
    public final CollectorConfig config;
    public boolean active;
    public T value;

    public BaseTask(CollectorConfig config) {
        this.config = config;
    }

    public abstract CollectorKey getType();

    public Object collect() {
        return getValue();
    }

    public Object getValue() {
        return value;
    }

    public void deliver(T result) {
        value = result;
    }

    public void updateValue(long time) {
        value = (T) Long.valueOf(time);
    }

    public void report(Long time) {
        value = (T) time;
    }

    public void setFramework(Framework framework) {
        value = (T) framework;
    }
}
