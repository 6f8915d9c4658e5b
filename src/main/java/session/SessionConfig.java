package session;

/** A session configuration read from a map of attributes: its value and its kind. */
public final class SessionConfig {

    public final String value;
    public final String kind;

    public SessionConfig(String value, String kind) {
        this.value = value;
        this.kind = kind;
    }
}
