package matrix;

/**
 * A two-dimensional matrix of bits, one int word per 32 columns of a row (the barcode readers' image).
 * ZXing's BitMatrix is final and keeps its words private, which the copy's detectors read and copy.
 */
public final class BitMatrix {

    public int width;
    public int height;
    public int rowSize;
    public int[] bits;

    public BitMatrix(int width, int height) {
        this(width, height, new int[((width + 31) / 32) * height], (width + 31) / 32);
    }

    public BitMatrix(int width, int height, int[] bits, int rowSize) {
        this.width = width;
        this.height = height;
        this.bits = bits;
        this.rowSize = rowSize;
    }

    /** A copy of ZXing's matrix (its words are private: copied bit by bit). */
    public static BitMatrix fromZxing(com.google.zxing.common.BitMatrix zxing) {
        BitMatrix copy = new BitMatrix(zxing.getWidth(), zxing.getHeight());
        for (int y = 0; y < copy.height; y++) {
            for (int x = 0; x < copy.width; x++) {
                if (zxing.get(x, y)) {
                    copy.set(x, y);
                }
            }
        }
        return copy;
    }

    /** This matrix as a ZXing matrix, copied bit by bit. */
    public com.google.zxing.common.BitMatrix toZxing() {
        com.google.zxing.common.BitMatrix copy = new com.google.zxing.common.BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (get(x, y)) {
                    copy.set(x, y);
                }
            }
        }
        return copy;
    }

    public boolean get(int x, int y) {
        return ((bits[y * rowSize + (x / 32)] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowSize + (x / 32)] |= 1 << (x & 0x1f);
    }

    /** Turns the matrix a quarter turn counter-clockwise. */
    public void rotate90() {
        int newRowSize = (height + 31) / 32;
        int[] newBits = new int[newRowSize * width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (get(x, y)) {
                    newBits[(width - 1 - x) * newRowSize + (y / 32)] |= 1 << (y & 0x1f);
                }
            }
        }
        int oldWidth = width;
        width = height;
        height = oldWidth;
        rowSize = newRowSize;
        bits = newBits;
    }

    /** Turns the matrix half a turn. */
    public void rotate180() {
        int[] newBits = new int[bits.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (get(x, y)) {
                    int nx = width - 1 - x;
                    newBits[(height - 1 - y) * rowSize + (nx / 32)] |= 1 << (nx & 0x1f);
                }
            }
        }
        bits = newBits;
    }
}
