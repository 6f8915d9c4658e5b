package app.settings2;

/** Takes a numeric setting's result (the auth result listener's second handler). */
public interface IntPreferenceHandler {
    void handle(int value);
}
