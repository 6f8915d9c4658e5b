package com.google.android.gms.internal.measurement;

/** An immutable byte string (the measurement protobuf's ByteString under its short name): t() is its size, c(i) a byte. */
public final class c7_2 {
    private final byte[] bytes;

    public c7_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int t() {
        return bytes.length;
    }

    public byte c(int index) {
        return bytes[index];
    }
}
