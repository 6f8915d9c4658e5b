package app.codec2;

import app.polynomial.InfoKind;

/**
 * The device-info codec that the collectors' stores are built with (registry3.PreferenceStore).
 * Only what PreferenceStore calls is here: the kind of info whose code is the given key.
 */
public class MsgPackSerializer {

    public InfoKind findByKey(String key) {
        for (InfoKind kind : InfoKind.values()) {
            if (kind.code().equals(key)) {
                return kind;
            }
        }
        throw new IllegalArgumentException(key);
    }
}
