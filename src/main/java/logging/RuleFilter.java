package logging;

/** Decides which registered handlers receive an event or an error. */
public interface RuleFilter {
    boolean allowsHandler(String name, ScanHost listener);

    boolean allowsListener(String name, LogLevel level);
}
