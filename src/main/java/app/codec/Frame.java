package app.codec;

import java.nio.ByteBuffer;

/** One frame of the capture channel: encodes to and decodes from its payload bytes. */
public abstract class Frame {
    public abstract ByteBuffer encode();

    public abstract String typeName();

    public abstract void decode(ByteBuffer byteBuffer);

    /** Bytes that encode() writes. */
    public int encodedLength() {
        return encode().remaining();
    }
}
