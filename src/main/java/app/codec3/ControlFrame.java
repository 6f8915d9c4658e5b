/*
 * Packs a two-field control message into a single byte and unpacks it again. encode puts type in
 * the top two bits and value in the low six, and decode reverses that. equals and hashCode both
 * use the two fields.
 */
package app.codec3;

import app.codec.Frame;

import app.template.StringTable;

import app.text.CharDecoder;

import app.util.BuilderUtils;

import butterknife.ButterKnife$1;

import java.nio.ByteBuffer;

import unnamed.StringDecoder;

public final class ControlFrame extends Frame {
    public int type;
    public int value;

    @Override
    public final ByteBuffer encode() {
        ByteBuffer allocate = ByteBuffer.allocate(1);
        // The byte cast keeps only the low eight bits of the sum, so type must be 0..3 and value
        // 0..63 to survive a round trip. For example, type 2 and value 5 give 128 + 5 = 133.
        allocate.put((byte) (value + (type << 6) & 65535));
        return (ByteBuffer) allocate.rewind();
    }

    @Override // app.codec.Frame
    public final String typeName() {
        int key = StringTable.key();
        return StringTable.decode(1, key * 2 % key == 0 ? "" : CharDecoder.decode(103, 97, ""));
    }

    @Override
    public final void decode(ByteBuffer byteBuffer) {
        int i = byteBuffer.get();
        // get returns a signed byte, so 133 arrives as -123, and adding 256 restores it before the
        // bits are split.
        if (i < 0) {
            i += 256;
        }
        type = (i & 192) >> 6;
        value = i & 63;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ControlFrame.class != other.getClass()) {
            return false;
        }
        if (value != ((ControlFrame) other).value) {
            return false;
        }
        return type == ((ControlFrame) other).type;
    }

    @Override
    public final int hashCode() {
        return (type * 31) + value;
    }

    @Override
    public final String toString() {
        int key1 = StringTable.key();
        StringBuilder sb = new StringBuilder(StringTable.decode(4, key1 * 5 % key1 != 0 ? ButterKnife$1.b(88, "") : ""));
        sb.append(type);
        int key2 = StringTable.key();
        sb.append(StringTable.decode(5, key2 * 2 % key2 == 0 ? "" : StringDecoder.decode(43, "")));
        return BuilderUtils.build(sb, value, '}');
    }
}
