package app.reporting;

/** Takes a host session's messages and result codes. */
public interface ResultReporter extends ResultListener {
    void reportText(String message);

    void reportCode(int code);
}
