package logging;

/** The debug category of the action callbacks' logged events. */
public enum LogType implements ScanHost {
    DEBUG
}
