package app.measurement;

/** Name tables of the engine. The names are hidden in this copy, so every table is empty and lookups find nothing. */
public final class UserPropertyNames {
    public static final String[] RESERVED_NAMES = new String[0];

    private UserPropertyNames() {
    }
}
