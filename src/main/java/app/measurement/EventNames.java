package app.measurement;

/** Name tables of the engine. The names are hidden in this copy, so every table is empty and lookups find nothing. */
public final class EventNames {
    public static final String[] source = new String[0];
    public static final String[] target = new String[0];
    public static final String[] keys = new String[0];
    public static final String[] labels = new String[0];
    public static final String[] RESERVED_NAMES = new String[0];
    public static final String[] RESERVED_ALIASES = new String[0];
    public static final String[] stringsPrimary = new String[0];
    public static final String[] stringsSecondary = new String[0];

    private EventNames() {
    }
}
