package events

/** The app came to the foreground (its process lifecycle started): posted first. (UIManager) */
class ForegroundEvent
