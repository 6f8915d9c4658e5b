package app.net5;

/** The behaviours that AppLogger logs under. */
public enum LogCategory {
    DEFAULT
}
