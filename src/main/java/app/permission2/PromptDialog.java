package app.permission2;

/** The app rating prompt's listener. */
public final class PromptDialog {
    public interface Listener {
        void onSuccess();

        void onFailure();
    }
}
