/*
 * Reads and writes a fixed 20-byte header whose eleven fields sit on the wire in this order:
 * channel, a flags byte, timestamp, a 48-bit offset, state, count, limit, mode and size. encode
 * and decode walk the same layout, so a change to one must be matched in the other and in
 * encodedLength. Values are read back unsigned, so byte and 16-bit fields return as non-negative
 * ints and timestamp as a non-negative long.
 */
package app.codec3;

import androidx.biometric.r0_2;

import app.codec.Frame;

import app.io.IntReader;

import app.strings.Strings2;

import app.template.StringTable;

import app.text.CharDecoder;

import app.text.TextDecoder;

import app.util.BuilderUtils;

import butterknife.ViewCollections$1;

import java.nio.ByteBuffer;

public final class HeaderFrame extends Frame {
    public int channel;
    public int count;
    public int length;
    public int limit;
    public int mode;
    public long offset;
    public int priority;
    public int size;
    public int state;
    public long timestamp;
    public boolean urgent;

    @Override
    public final ByteBuffer encode() {
        // Layout by byte offset: 0 channel, 1 flags, 2-5 timestamp, 6-11 offset, 12 state, 13-14
        // count, 15-16 limit, 17 mode, 18-19 size.
        ByteBuffer buffer = ByteBuffer.allocate(20);
        buffer.put((byte) (channel & 255));
        // The flags byte holds priority in bits 7-6, urgent in bit 5 and length in bits 4-0. With
        // priority 1, urgent set and length 3 it is 64 + 32 + 3 = 99. A priority above 3 or a
        // length above 31 spills into the neighbouring bits and will not decode back unchanged.
        buffer.put((byte) (((priority << 6) + (urgent ? 32 : 0) + length) & 255));
        // Only the low 32 bits of timestamp are written, and decode reads them back as unsigned,
        // so a negative timestamp or one of 2^32 or more does not round-trip.
        buffer.putInt((int) timestamp);
        // offset is stored as 48 bits: high 16 bits, then low 32 bits
        long mask = offset & 281474976710655L;
        StringTable.writeUInt16(buffer, (int) (mask >> 32));
        // The int cast keeps the low 32 bits. For offset 4294967298, the high part written is 1
        // and the low part is 2.
        buffer.putInt((int) (mask & -1));
        buffer.put((byte) (state & 255));
        StringTable.writeUInt16(buffer, count);
        StringTable.writeUInt16(buffer, limit);
        buffer.put((byte) (mode & 255));
        StringTable.writeUInt16(buffer, size);
        return (ByteBuffer) buffer.rewind();
    }

    @Override // app.codec.Frame
    public final String typeName() {
        int key = TextDecoder.key();
        return TextDecoder.decode(2, 25, key * 5 % key == 0 ? "" : TextDecoder.decode(113, 113, ""));
    }

    @Override
    public final void decode(ByteBuffer byteBuffer) {
        int channelByte = byteBuffer.get();
        // Each single byte is read signed and moved into 0..255 by adding 256 when it is negative.
        if (channelByte < 0) {
            channelByte += 256;
        }
        channel = channelByte;
        int flagsByte = byteBuffer.get();
        if (flagsByte < 0) {
            flagsByte += 256;
        }
        // Splitting 99 gives priority (99 & 192) >> 6 = 1, urgent 99 & 32 = 32 (so true), and
        // length 99 & 31 = 3.
        priority = (flagsByte & 192) >> 6;
        urgent = (flagsByte & 32) > 0;
        length = flagsByte & 31;
        timestamp = IntReader.readUInt32(byteBuffer);
        // The high 16 bits are shifted up by 32 so that adding the unsigned low word rebuilds the
        // 48-bit value. A negative shifted part throws a RuntimeException, leaving the later
        // fields unread.
        long offsetHigh = ((long) IntReader.readUInt16(byteBuffer)) << 32;
        if (offsetHigh < 0) {
            int key = Strings2.key();
            throw new RuntimeException(Strings2.decode(90, 1, key * 3 % key == 0 ? "" : TextDecoder.decode(13, 77, "")));
        }
        // Continuing the example, 1 << 32 is 4294967296, and adding 2 gives 4294967298 again.
        offset = offsetHigh + IntReader.readUInt32(byteBuffer);
        int stateByte = byteBuffer.get();
        if (stateByte < 0) {
            stateByte += 256;
        }
        state = stateByte;
        count = IntReader.readUInt16(byteBuffer);
        limit = IntReader.readUInt16(byteBuffer);
        int modeByte = byteBuffer.get();
        if (modeByte < 0) {
            modeByte += 256;
        }
        mode = modeByte;
        size = IntReader.readUInt16(byteBuffer);
    }

    @Override
    public final int encodedLength() {
        return 20;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || HeaderFrame.class != other.getClass()) {
            return false;
        }
        if (channel != ((HeaderFrame) other).channel) {
            return false;
        }
        if (limit != ((HeaderFrame) other).limit) {
            return false;
        }
        if (size != ((HeaderFrame) other).size) {
            return false;
        }
        if (mode != ((HeaderFrame) other).mode) {
            return false;
        }
        if (count != ((HeaderFrame) other).count) {
            return false;
        }
        if (offset != ((HeaderFrame) other).offset) {
            return false;
        }
        if (state != ((HeaderFrame) other).state) {
            return false;
        }
        if (timestamp != ((HeaderFrame) other).timestamp) {
            return false;
        }
        if (length != ((HeaderFrame) other).length) {
            return false;
        }
        if (priority != ((HeaderFrame) other).priority) {
            return false;
        }
        return urgent == ((HeaderFrame) other).urgent;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in wire order with the multiply-by-31 chain. Each long is reduced to an
        // int by xoring its high and low halves.
        int j = (((((channel * 31) + priority) * 31 + (urgent ? 1 : 0)) * 31) + length) * 31;
        long k = this.timestamp;
        int i2 = (((((j + ((int) (k ^ (k >>> 32)))) * 31) + ((int) (this.offset ^ (this.offset >>> 32)))) * 31) + state) * 31;
        return ((((((i2 + count) * 31) + this.limit) * 31) + mode) * 31) + size;
    }

    @Override
    public final String toString() {
        int key1 = ViewCollections$1.a();
        StringBuilder sb = new StringBuilder(ViewCollections$1.b(5, 67, key1 * 4 % key1 == 0 ? "" : CharDecoder.decode(98, 35, "")));
        sb.append(channel);
        int key2 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(1, 124, key2 * 4 % key2 == 0 ? "" : ViewCollections$1.b(59, 85, "")));
        sb.append(priority);
        int key3 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(6, 122, key3 * 4 % key3 == 0 ? "" : TextDecoder.decode(29, 115, "")));
        sb.append(urgent);
        int key4 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(2, 53, key4 * 2 % key4 == 0 ? "" : r0_2.A(60, 52, "")));
        sb.append(length);
        int key5 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(4, 76, key5 * 2 % key5 != 0 ? StringTable.decode(6, "") : ""));
        sb.append(timestamp);
        int key6 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(2, 124, key6 * 5 % key6 != 0 ? CharDecoder.decode(29, 102, "") : ""));
        sb.append(offset);
        int key7 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(3, 37, key7 * 2 % key7 != 0 ? r0_2.A(38, 28, "") : ""));
        sb.append(state);
        int key8 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(2, 53, key8 * 3 % key8 != 0 ? ViewCollections$1.b(65, 87, "") : ""));
        sb.append(count);
        int key9 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(3, 36, key9 * 4 % key9 != 0 ? StringTable.decode(77, "") : ""));
        sb.append(limit);
        int key10 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(5, 91, key10 * 4 % key10 == 0 ? "" : TextDecoder.decode(107, 28, "")));
        sb.append(mode);
        int key11 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(2, 125, key11 * 4 % key11 != 0 ? StringTable.decode(11, "") : ""));
        return BuilderUtils.build(sb, size, '}');
    }
}
