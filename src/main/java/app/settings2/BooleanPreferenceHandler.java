package app.settings2;

/** Takes a yes/no setting's result (the auth result listener's first handler). */
public interface BooleanPreferenceHandler {
    void handle(boolean value);
}
