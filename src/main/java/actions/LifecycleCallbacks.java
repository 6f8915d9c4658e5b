package actions;

/** A plug-in's session side, as the config engine registers it: the events it takes and its ids. */
public interface LifecycleCallbacks {
    void onSessionEvent(String message);

    String getSessionId();

    String getSessionInfo();
}
