package com.google.android.gms.internal.clearcut;

import com.google.protobuf.ByteString;

/** Protobuf's ByteString under the name Play's clearcut copy gives it: hands on to the served ByteString. */
public final class u_2 {

    public final ByteString bytes;

    public u_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    /** The byte at the index. */
    public byte t(int index) {
        return bytes.byteAt(index);
    }
}
