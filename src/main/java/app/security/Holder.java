package app.security;

/** Makes the {@link ColumnSpec} instance that InitTask keeps. */
public final class Holder {

    private Holder() {
    }

    public static ColumnSpec create() {
        return new ColumnSpec();
    }
}
