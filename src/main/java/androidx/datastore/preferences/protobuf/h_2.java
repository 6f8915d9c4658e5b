package androidx.datastore.preferences.protobuf;

import com.google.protobuf.ByteString;

/** Protobuf's ByteString under the shaded datastore name: hands on to protobuf-lite's ByteString. */
public final class h_2 {
    private final ByteString bytes;

    public h_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    /** The byte at an index. */
    public byte c(int index) {
        return bytes.byteAt(index);
    }
}
