package com.telrofen.welcome_sdk.data.secure;

/** A key of SecurePayloadCodec's table together with the two-digit index it was picked by. */
public final class KeySelection {
    public final String index;
    public final byte[] key;

    public KeySelection(String index, byte[] key) {
        this.index = index;
        this.key = key;
    }
}
