package app.permission2;

/** Whether the SDK's listeners get events. */
public final class ListenerRegistry {
    public static ListenerRegistry instance;
    public boolean enabled;

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
