package app.permission2;

/** Whether the user journey is sent, as the configuration says. */
public final class JourneySettings {
    public static boolean isEnabled() {
        return EventQueue.getInstance().userJourneyEnabled;
    }
}
