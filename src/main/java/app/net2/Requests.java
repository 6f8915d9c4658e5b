package app.net2;

/** Callback types of the settings requests. */
public final class Requests {

    private Requests() {
    }

    /** Called when a request succeeded. */
    public interface SuccessListener {
        void onSuccess();
    }
}
