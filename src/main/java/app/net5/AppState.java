package app.net5;

/** Whether the agent's reporting is on for this app (off until the host turns it on). */
public final class AppState {
    public static volatile boolean enabled;

    private AppState() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
