package app.values;

/** A boxed long. */
public final class LongBox {

    public final long value;

    private LongBox(long value) {
        this.value = value;
    }

    public static LongBox of(long value) {
        return new LongBox(value);
    }
}
