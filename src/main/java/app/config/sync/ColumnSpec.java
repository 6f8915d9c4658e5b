package app.config.sync;

/** The column layout of the signed-in user's stored tables: ScriptRunner sets the user at start. */
public final class ColumnSpec {
    public static String userId = "";

    private ColumnSpec() {
    }

    public static void init(String userId) {
        ColumnSpec.userId = userId == null ? "" : userId;
    }
}
