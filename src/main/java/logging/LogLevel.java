package logging;

/** Severity of a reported error; also the category of an event logged at that level. */
public enum LogLevel implements ScanHost {
    DEFAULT,
    INFO,
    WARNING,
    ERROR,
    EXPRESSION_PARSER_ERROR
}
