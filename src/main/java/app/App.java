package app;

/** Entry to the app-wide objects. */
public final class App {
    private App() {
    }

    /** The app's configuration source, as AppState keeps it. */
    public static Object APP_CONFIG() {
        return AppState.getInstance().config;
    }
}
