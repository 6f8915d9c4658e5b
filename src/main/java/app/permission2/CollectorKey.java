package app.permission2;

/** The name a collected value is reported under. */
public final class CollectorKey {
    public final String name;

    public CollectorKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
