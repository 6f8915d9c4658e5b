package logging;

/** Categories of the engine's logged events. */
public enum LogCategory implements ScanHost {
    DEBUG,
    INFO,
    EVENT
}
