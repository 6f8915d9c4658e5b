package events

/** The app went to the background (its process lifecycle stopped): posted first. (UIManager) */
class BackgroundEvent
