package logging;

/** Severity of a reported error. */
public enum LogLevel {
    DEFAULT,
    INFO,
    WARNING,
    ERROR,
    EXPRESSION_PARSER_ERROR
}
