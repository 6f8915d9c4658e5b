package event;

import com.google.android.datatransport.Encoding;

/** An event's encoded bytes and their encoding (DataTransport's EncodedPayload). */
public final class Payload {
    public final Encoding encoding;
    public final byte[] bytes;

    public Payload(Encoding encoding, byte[] bytes) {
        this.encoding = java.util.Objects.requireNonNull(encoding);
        this.bytes = java.util.Objects.requireNonNull(bytes);
    }
}
