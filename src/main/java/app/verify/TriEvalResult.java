package app.verify;

/** The outcome of a verifier search: whether it completed, and the status and error code it ended with, if any. */
public final class TriEvalResult {
    public enum Status {
        NONE,
        PASSED,
        BLOCKED
    }

    public final boolean completed;
    public final boolean hasStatus;
    public final Status status;
    public final int errorCode;

    public TriEvalResult(boolean completed, boolean hasStatus, Status status, int errorCode) {
        this.completed = completed;
        this.hasStatus = hasStatus;
        this.status = status;
        this.errorCode = errorCode;
    }
}
