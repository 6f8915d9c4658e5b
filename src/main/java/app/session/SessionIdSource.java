package app.session;

/** Gives the hex session key that the keyed signature verifiers key their digest with. */
public interface SessionIdSource {
    String getSessionId();
}
