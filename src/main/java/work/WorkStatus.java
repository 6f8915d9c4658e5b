package work;

public enum WorkStatus {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    WorkStatus() {
    }

    /**
     * @return {@code true} if current {@link WorkStatus} represents finished work
     * which could be successful, failed or cancelled;
     */
    public final boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
