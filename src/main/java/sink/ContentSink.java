package sink;

/** Receives the numeric result of an action. */
public interface ContentSink {
    void onResult(int result);
}
