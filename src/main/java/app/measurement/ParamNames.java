package app.measurement;

/** Name tables of the engine. The names are hidden in this copy, so every table is empty and lookups find nothing. */
public final class ParamNames {
    public static final String[] source = new String[0];
    public static final String[] target = new String[0];
    public static final String[] keys = new String[0];
    public static final String[] labels = new String[0];

    private ParamNames() {
    }
}
