package app.net2;

/** Callback types of the settings loader. */
public final class Callbacks {

    private Callbacks() {
    }

    /** Called once the settings have been loaded. */
    public interface Callback {
        void onResult();
    }
}
