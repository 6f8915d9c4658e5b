/*
 * Reads a MaxiCode symbol from a binary image. sampleGrid finds the box that holds every set pixel
 * and samples it into a fixed 30-by-33 module grid, with odd rows offset sideways. decodeWithHints
 * passes that grid to a GridDecoder and wraps the decoded text, raw bytes and error-correction
 * details in a ScanResult. decode is the same call with null hints. No locator points are
 * reported, so every result shares one empty point array.
 */
package app.barcode;

import app.lazy.BarcodeFormat;
import app.lazy.DecodeHint;
import app.lazy.LazyValue;
import app.lazy.MetadataKey;
import app.lazy.ScanFormatException;
import app.lazy.ScanNotFoundException;
import app.lazy.ScanPoint;
import app.lazy.ScanResult;
import app.lazy.SymbolReader;
import matrix.BitMatrix;
import scan.DecodedContent;

import java.util.Map;

public final class BarcodeReader implements SymbolReader {
    /**
     * Shared zero-length array given to every ScanResult, because this reader reports no symbol
     * positions.
     */
    public static final ScanPoint[] EMPTY_RESULT_POINTS = new ScanPoint[0];
    /**
     * One decoder, reused by each decode call made on this reader instance.
     */
    public final GridDecoder resultCache = new GridDecoder();

    /**
     * Throws ScanNotFoundException when the image has no set bit. Otherwise each output module
     * reads the source pixel nearest the centre of its share of the bounding box.
     */
    public static BitMatrix sampleGrid(BitMatrix image) throws ScanNotFoundException {
        int width = 30;
        int height = 33;
        // Bounding box of all set bits, scanned one 32-bit word at a time
        int minX = image.width;
        // Minimums start at the image size and maximums at -1, so any set bit narrows them. If no
        // bit is set, each maximum stays below its minimum.
        int minY = image.height;
        int maxX = -1;
        int maxY = -1;
        for (int row = 0; row < image.height; row++) {
            for (int word = 0; word < image.rowSize; word++) {
                int wordBits = image.bits[image.rowSize * row + word];
                if (wordBits != 0) {
                    if (row < minY) {
                        minY = row;
                    }
                    if (row > maxY) {
                        maxY = row;
                    }
                    int wordX = word * 32;
                    // Only a word that starts left of the current minX can lower it, so the bit
                    // scan is skipped otherwise.
                    if (wordX < minX) {
                        int bit;
                        // Because 31 - bit is evaluated before the shift, this finds the lowest
                        // set bit. For wordBits 0b1000 the shifted value stays zero until bit 3.
                        // The word is non-zero, so the loop ends by bit 31.
                        for (bit = 0; wordBits << 31 - bit == 0; bit++) {}
                        if (wordX + bit < minX) {
                            minX = wordX + bit;
                        }
                    }
                    if (wordX + 31 > maxX) {
                        int bit;
                        // The unsigned shift finds the highest set bit by counting down from 31.
                        // The non-zero word guarantees the loop stops by 0.
                        for (bit = 31; wordBits >>> bit == 0; bit--) {}
                        if (wordX + bit > maxX) {
                            maxX = wordX + bit;
                        }
                    }
                }
            }
        }
        int[] enclosingRectangle;
        // The array holds left, top, width and height. An empty range on either axis means no set
        // bit was seen.
        if (maxX >= minX && maxY >= minY) {
            enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
        } else {
            enclosingRectangle = null;
        }
        if (enclosingRectangle == null) {
            throw new ScanNotFoundException();
        }
        int left3 = enclosingRectangle[0];
        int top3 = enclosingRectangle[1];
        int width2 = enclosingRectangle[2];
        int height2 = enclosingRectangle[3];
        BitMatrix bits = new BitMatrix(width, height);
        int y = 0;
        while (y < height) {
            // Maps output row y to the centre of its band. With height2 = 66, y = 0 gives 33/33 =
            // 1 and y = 32 gives 2145/33 = 65. The min keeps the index inside the box.
            int iY = Math.min(((y * height2) + (height2 / 2)) / height, height2 - 1) + top3;
            int x = 0;
            while (x < width) {
                // Odd rows are shifted by half a module
                int iX = Math.min((((x * width2) + (width2 / 2)) + ((y & 1) * width2 / 2)) / width, width2 - 1);
                if (image.get(left3 + iX, iY)) {
                    bits.set(x, y);
                }
                x++;
            }
            y++;
        }
        return bits;
    }

    @Override
    public final ScanResult decodeWithHints(LazyValue image, Map<DecodeHint, ?> hints) throws ScanNotFoundException, ScanFormatException {
        // resolve() turns the lazy image into a BitMatrix. An image with no set bit fails here,
        // before the decoder runs.
        BitMatrix image2 = sampleGrid(image.resolve());
        DecodedContent decoderResult = this.resultCache.decodeMatrix(image2);
        ScanResult result = new ScanResult(decoderResult.text, decoderResult.rawBytes, EMPTY_RESULT_POINTS, BarcodeFormat.MAXICODE, 0);
        result.putMetadata(MetadataKey.STRUCTURED_APPEND_SEQUENCE, decoderResult.errorsCorrected);
        // The error-correction level is added only when the decoder supplied one.
        if (decoderResult.ecLevel != null) {
            result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, decoderResult.ecLevel);
        }
        return result;
    }

    @Override
    public final ScanResult decode(LazyValue image) throws ScanNotFoundException, ScanFormatException {
        // Delegates with null hints.
        return decodeWithHints(image, null);
    }

    @Override
    public final void reset() {
    }
}
