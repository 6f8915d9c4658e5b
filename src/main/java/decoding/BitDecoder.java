package decoding;

import bits.BitStream;

/** Reads numbers out of a BitStream. */
public final class BitDecoder {
    public final BitStream stream;

    public BitDecoder(BitStream stream) {
        this.stream = stream;
    }

    /** The unsigned number in count bits from position pos, most significant bit first. */
    public static int readBits(int pos, int count, BitStream stream) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value <<= 1;
            if (stream.isSet(pos + i)) {
                value |= 1;
            }
        }
        return value;
    }
}
