package app.share2;

/** The share action's types. */
public interface ShareCommand {

    /** Told how a share ended, by result code. */
    interface ResultCallback extends app.callbacks.IndexCallback {
        void onResult(int code);
    }
}
