package app.bridge;

/**
 * Progress receiver contract.
 */
public interface ProgressSink {
    /**
     * Update progress.
     *
     * @param progressInt progress value
     */
    void setProgress(int progressInt);
    /**
     * Finish.
     */
    void finish();
}
