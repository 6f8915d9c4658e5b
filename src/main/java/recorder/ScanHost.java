package recorder;

/**
 * The screen recorder's listener (HBRecorder's HBRecorderListener under the name the code uses):
 * told when a recording starts, completes, pauses, resumes or fails.
 */
public interface ScanHost {
    void HBRecorderOnStart();

    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);

    void HBRecorderOnPause();

    void HBRecorderOnResume();
}
