package app.permission2;

/** The app's record for the SDK: loaded once per session. */
public final class AppRecord {
    public static boolean stale = true;

    public void load(ResourceLoader.LoadListener listener) {
        stale = false;
        listener.onSuccess();
    }

    public static void reset() {
        stale = true;
    }

    public static void flush() {
        stale = true;
    }
}
