package lifecycle;

/** The lifecycle states that events3's sensor handler reads (a lifecycle copy): only the ones it names. */
public enum ColumnSpec {
    STARTED,
    RESUMED,
    STOPPED
}
