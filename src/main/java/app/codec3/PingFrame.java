/*
 * Frame with no payload: encode returns an empty buffer and decode consumes nothing. All PingFrame
 * instances are equal with hash 41. Because equals checks the exact class, a PingFrame never
 * equals an EmptyFrame, even though both encode to zero bytes.
 */
package app.codec3;

import app.codec.Frame;

import app.text.TextDecoder;

import butterknife.ButterKnife$1;

import java.nio.ByteBuffer;

public final class PingFrame extends Frame {
    @Override
    public final ByteBuffer encode() {
        return ByteBuffer.allocate(0);
    }

    @Override // app.codec.Frame
    public final String typeName() {
        int key = ButterKnife$1.a();
        return ButterKnife$1.b(1, key * 2 % key == 0 ? "" : TextDecoder.decode(39, 98, ""));
    }

    @Override
    public final void decode(ByteBuffer byteBuffer) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && PingFrame.class == other.getClass();
    }

    @Override
    public final int hashCode() {
        return 41;
    }
}
