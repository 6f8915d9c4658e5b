package app.net2;

/** Listener that a success notifier is created with. */
public interface ActivityListener {
}
