package decoder;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

/**
 * Reads a QR code's version, format information and codewords from its module matrix (ZXing keeps
 * its own reader package-private). With {@link #mirrored} set, version and format information are
 * read with rows and columns swapped.
 */
public final class Converter {

    /** The error correction level and data mask that a symbol's format information gives. */
    public static final class FormatInfo {
        public final ErrorCorrectionLevel errorLevel;
        public final int dataMask;

        FormatInfo(int data) {
            errorLevel = ErrorCorrectionLevel.forBits((data >> 3) & 3);
            dataMask = data & 7;
        }
    }

    public BitMatrix matrix;
    public Version version;
    public FormatInfo formatInfo;
    public boolean mirrored;

    public Converter(BitMatrix matrix) throws FormatException {
        int dimension = matrix.getHeight();
        if (dimension < 21 || (dimension & 3) != 1) {
            throw FormatException.getFormatInstance();
        }
        this.matrix = matrix;
    }

    private int readBit(int x, int y, int bits) {
        boolean set = mirrored ? matrix.get(y, x) : matrix.get(x, y);
        return (bits << 1) | (set ? 1 : 0);
    }

    /** The remainder of value over the generator polynomial (both as bits). */
    private static int bchRemainder(int value, int generator) {
        int top = Integer.highestOneBit(generator);
        for (int bit = Integer.highestOneBit(value); bit >= top; bit >>= 1) {
            if ((value & bit) != 0) {
                value ^= generator * (bit / top);
            }
        }
        return value;
    }

    /** The data word whose code lies nearest the read bits (at most 3 bits off), or -1. */
    private static int nearest(int first, int second, int checkBits, int generator, int xorMask, int from, int to) {
        int best = -1;
        int bestDistance = 4;
        for (int data = from; data < to; data++) {
            int code = ((data << checkBits) | bchRemainder(data << checkBits, generator)) ^ xorMask;
            int distance = Math.min(Integer.bitCount(code ^ first), Integer.bitCount(code ^ second));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = data;
            }
        }
        return best;
    }

    public FormatInfo readFormatInfo() throws FormatException {
        if (formatInfo != null) {
            return formatInfo;
        }
        // the copy around the top-left finder pattern
        int first = 0;
        for (int x = 0; x < 6; x++) {
            first = readBit(x, 8, first);
        }
        first = readBit(7, 8, first);
        first = readBit(8, 8, first);
        first = readBit(8, 7, first);
        for (int y = 5; y >= 0; y--) {
            first = readBit(8, y, first);
        }
        // the copy split between the bottom-left and top-right finder patterns
        int dimension = matrix.getHeight();
        int second = 0;
        for (int y = dimension - 1; y >= dimension - 7; y--) {
            second = readBit(8, y, second);
        }
        for (int x = dimension - 8; x < dimension; x++) {
            second = readBit(x, 8, second);
        }
        int data = nearest(first, second, 10, 0x537, 0x5412, 0, 32);
        if (data < 0) {
            // some encoders leave the format information unmasked
            data = nearest(first, second, 10, 0x537, 0, 0, 32);
        }
        if (data < 0) {
            throw FormatException.getFormatInstance();
        }
        formatInfo = new FormatInfo(data);
        return formatInfo;
    }

    public Version readVersion() throws FormatException {
        if (version != null) {
            return version;
        }
        int dimension = matrix.getHeight();
        int number = (dimension - 17) / 4;
        if (number <= 6) {
            version = Version.getVersionForNumber(number);
            return version;
        }
        // versions 7 and up carry their number in two 6x3 blocks
        int first = 0;
        int second = 0;
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= dimension - 11; i--) {
                first = readBit(i, j, first);
                second = readBit(j, i, second);
            }
        }
        int found = nearest(first, second, 12, 0x1F25, 0, 7, 41);
        if (found < 0) {
            throw FormatException.getFormatInstance();
        }
        Version read = Version.getVersionForNumber(found);
        if (read.getDimensionForVersion() != dimension) {
            throw FormatException.getFormatInstance();
        }
        version = read;
        return version;
    }

    /** Whether the data mask flips the module at row i, column j. */
    private static boolean masked(int mask, int i, int j) {
        switch (mask) {
            case 0: return ((i + j) & 1) == 0;
            case 1: return (i & 1) == 0;
            case 2: return j % 3 == 0;
            case 3: return (i + j) % 3 == 0;
            case 4: return ((i / 2 + j / 3) & 1) == 0;
            case 5: return (i * j) % 2 + (i * j) % 3 == 0;
            case 6: return (((i * j) % 2 + (i * j) % 3) & 1) == 0;
            default: return (((i + j) % 2 + (i * j) % 3) & 1) == 0;
        }
    }

    private void applyMask(int mask) {
        int dimension = matrix.getHeight();
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (masked(mask, i, j)) {
                    matrix.flip(j, i);
                }
            }
        }
    }

    /** Puts the data mask back on the matrix that readCodewords took it off. */
    public void remask() {
        if (formatInfo != null) {
            applyMask(formatInfo.dataMask);
        }
    }

    /** The modules that finder, timing and alignment patterns and the format and version areas take. */
    private static BitMatrix functionPattern(Version version) {
        int dimension = version.getDimensionForVersion();
        BitMatrix pattern = new BitMatrix(dimension);
        pattern.setRegion(0, 0, 9, 9);
        pattern.setRegion(dimension - 8, 0, 8, 9);
        pattern.setRegion(0, dimension - 8, 9, 8);
        int[] centers = version.getAlignmentPatternCenters();
        int last = centers.length - 1;
        for (int i = 0; i <= last; i++) {
            for (int j = 0; j <= last; j++) {
                boolean onFinder = (i == 0 && (j == 0 || j == last)) || (i == last && j == 0);
                if (!onFinder) {
                    pattern.setRegion(centers[j] - 2, centers[i] - 2, 5, 5);
                }
            }
        }
        pattern.setRegion(6, 9, 1, dimension - 17);
        pattern.setRegion(9, 6, dimension - 17, 1);
        if (version.getVersionNumber() > 6) {
            pattern.setRegion(dimension - 11, 0, 3, 6);
            pattern.setRegion(0, dimension - 11, 6, 3);
        }
        return pattern;
    }

    /** Takes the data mask off and reads the codewords in the zigzag order of two-module columns. */
    public byte[] readCodewords() throws FormatException {
        FormatInfo info = readFormatInfo();
        Version read = readVersion();
        applyMask(info.dataMask);
        BitMatrix pattern = functionPattern(read);
        int dimension = matrix.getHeight();
        byte[] result = new byte[read.getTotalCodewords()];
        int offset = 0;
        int current = 0;
        int bits = 0;
        boolean upwards = true;
        for (int right = dimension - 1; right > 0; right -= 2) {
            if (right == 6) {
                // the vertical timing pattern takes column 6
                right--;
            }
            for (int step = 0; step < dimension; step++) {
                int y = upwards ? dimension - 1 - step : step;
                for (int x = right; x > right - 2; x--) {
                    if (pattern.get(x, y)) {
                        continue;
                    }
                    current = (current << 1) | (matrix.get(x, y) ? 1 : 0);
                    if (++bits == 8) {
                        if (offset == result.length) {
                            throw FormatException.getFormatInstance();
                        }
                        result[offset++] = (byte) current;
                        bits = 0;
                        current = 0;
                    }
                }
            }
            upwards = !upwards;
        }
        if (offset != result.length) {
            throw FormatException.getFormatInstance();
        }
        return result;
    }
}
