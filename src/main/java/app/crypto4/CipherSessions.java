package app.crypto4;

/** What the keyed cipher sessions share: how a session's key text is turned into its cipher key. */
public final class CipherSessions {

    private CipherSessions() {
    }

    /** BASIC keys go through StringDecoder.transform mode 0, EXTENDED through mode 2. */
    public enum Mode {
        BASIC,
        EXTENDED
    }
}
