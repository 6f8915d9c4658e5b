package logging;

/** Reports an error at a severity. */
public interface ErrorLogger {
    void log(Throwable error, LogLevel level);
}
