package decoder;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

/** One error correction block of a QR code: its data codewords followed by its check codewords. */
public final class DataBlock {

    public final int dataCount;
    public final byte[] codewords;

    private DataBlock(int dataCount, byte[] codewords) {
        this.dataCount = dataCount;
        this.codewords = codewords;
    }

    /** Splits the interleaved codewords of a symbol into its blocks. */
    public static DataBlock[] split(byte[] raw, Version version, ErrorCorrectionLevel level) {
        if (raw.length != version.getTotalCodewords()) {
            throw new IllegalArgumentException();
        }
        Version.ECBlocks blocks = version.getECBlocksForLevel(level);
        int checkCount = blocks.getECCodewordsPerBlock();
        DataBlock[] result = new DataBlock[blocks.getNumBlocks()];
        int n = 0;
        int maxData = 0;
        for (Version.ECB group : blocks.getECBlocks()) {
            for (int i = 0; i < group.getCount(); i++) {
                int dataCount = group.getDataCodewords();
                result[n++] = new DataBlock(dataCount, new byte[dataCount + checkCount]);
                maxData = Math.max(maxData, dataCount);
            }
        }
        // data codewords come one from each block in turn, then the check codewords the same way
        int offset = 0;
        for (int i = 0; i < maxData; i++) {
            for (DataBlock block : result) {
                if (i < block.dataCount) {
                    block.codewords[i] = raw[offset++];
                }
            }
        }
        for (int i = 0; i < checkCount; i++) {
            for (DataBlock block : result) {
                block.codewords[block.dataCount + i] = raw[offset++];
            }
        }
        return result;
    }
}
