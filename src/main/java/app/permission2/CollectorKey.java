package app.permission2;

/** The name a collected value is reported under. */
public final class CollectorKey {
    public final String name;

    public CollectorKey(String name) {
        this.name = name;
    }

    /** The key that ServiceHub binds to one configuration name. */
    public CollectorKey(String name, Object config, Object decoder) {
        this(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
