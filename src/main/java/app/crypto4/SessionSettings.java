package app.crypto4;

/** Settings of the table-backed sessions (EncodingSessionA to C). */
public final class SessionSettings {

    private SessionSettings() {
    }

    /** PLAIN keeps values as they are; ENCODED codes them under the session's affix. */
    public enum CipherMode {
        PLAIN,
        ENCODED
    }
}
