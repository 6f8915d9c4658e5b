package app.permission2;

/** The tokens of the running SDK: the API token and the access token fetched with it. */
public final class AppState {
    public static AppState instance;
    public ApiToken primaryConfig;
    public SessionState secondaryConfig;

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
