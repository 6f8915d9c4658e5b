package app;

/** The running app's state: the configuration source that the input masks read. */
public final class AppState {
    private static AppState instance;

    /** The app's configuration (an app.db.ConfigSource once the host has loaded it). */
    public Object config;

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
