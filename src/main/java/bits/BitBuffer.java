package bits;

import java.util.BitSet;

/** A fixed number of bits, all clear at first. */
public final class BitBuffer {

    public final int size;
    private final BitSet bits;

    public BitBuffer(int size) {
        this.size = size;
        this.bits = new BitSet(size);
    }

    public void set(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        bits.set(index);
    }
}
