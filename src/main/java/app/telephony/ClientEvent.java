package app.telephony;

/** App state changes that an event source dispatches to its handlers. */
public enum ClientEvent {
    FOREGROUND,
    BACKGROUND,
    DESTROYED
}
