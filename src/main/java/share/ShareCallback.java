package share;

/** Receives the launcher action's result text (AppLauncher.postResult, on the main thread). */
public interface ShareCallback {
    void deliver(String payload);
}
