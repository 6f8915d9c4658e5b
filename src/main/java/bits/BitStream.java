package bits;

import com.google.zxing.common.BitArray;

/** The bits of an expanded barcode's data characters, on ZXing's BitArray. */
public final class BitStream {
    public final BitArray bits;

    public BitStream(BitArray bits) {
        this.bits = bits;
    }

    public boolean isSet(int index) {
        return bits.get(index);
    }

    public int size() {
        return bits.getSize();
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
