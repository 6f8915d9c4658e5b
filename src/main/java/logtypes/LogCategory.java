package logtypes;

/** What a log line is about. */
public enum LogCategory {
    UPDATE
}
