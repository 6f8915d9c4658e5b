/*
 * Frame with no payload: encode yields a zero-length buffer, and decode reads nothing, so the
 * input position does not move. Any two EmptyFrame instances are equal and share the fixed hash
 * 37, and the exact-class check keeps them unequal to every other frame class.
 */
package app.codec3;

import androidx.appcompat.widget.o_2;

import app.codec.Frame;

import java.nio.ByteBuffer;

import unnamed.StringDecoder;

public final class EmptyFrame extends Frame {
    @Override
    public final ByteBuffer encode() {
        return ByteBuffer.allocate(0);
    }

    @Override // app.codec.Frame
    public final String typeName() {
        int key = StringDecoder.key();
        return StringDecoder.decode(4, key * 4 % key != 0 ? o_2.B(120, 117, "") : "");
    }

    @Override
    public final void decode(ByteBuffer byteBuffer) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && EmptyFrame.class == other.getClass();
    }

    @Override
    public final int hashCode() {
        return 37;
    }
}
