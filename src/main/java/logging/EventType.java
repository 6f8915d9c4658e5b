package logging;

/** The category of logged exceptions. */
public enum EventType implements ScanHost {
    EXCEPTION
}
