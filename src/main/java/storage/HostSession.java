package storage;

/** The host's session as SessionController drives it. */
public final class HostSession {
    private HostSession() {
    }

    /** Told about the session by its controller. */
    public interface Listener {
    }
}
