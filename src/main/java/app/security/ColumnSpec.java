package app.security;

/** The instance that InitTask creates once, through {@link Holder#create()}, and keeps here. */
public final class ColumnSpec {

    public static ColumnSpec cachedInstance;
}
