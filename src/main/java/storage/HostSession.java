package storage;

/** The host's session as SessionController drives it. */
public final class HostSession {
    private HostSession() {
    }

    /** Told by its controller that the session has finished. */
    public interface Listener {
        void onFinished();
    }
}
