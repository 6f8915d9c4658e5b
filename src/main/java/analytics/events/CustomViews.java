package analytics.events;

/** Marks the app's own views. */
public final class CustomViews {
    private CustomViews() {
    }

    /** A custom view that is meant to be clicked, so a tap on it without a click listener is a dead click. */
    public interface ClickableWidget {
    }
}
