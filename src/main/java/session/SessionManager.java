package session;

/** The host's session manager as the service registry holds it. */
public interface SessionManager {
}
