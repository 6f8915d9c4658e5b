package session;

/** A named session binding read from a map of attributes: its value, kind and key. */
public final class SessionBinding {

    public final String value;
    public final String kind;
    public final String key;

    public SessionBinding(String value, String kind, String key) {
        this.value = value;
        this.kind = kind;
        this.key = key;
    }
}
