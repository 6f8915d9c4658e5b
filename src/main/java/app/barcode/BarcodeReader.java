package app.barcode;

import app.lazy.BarcodeFormat;
import lazy.ChecksumException;
import lazy.DecodeException;
import app.lazy.DecodeHint;
import app.lazy.LazyValue;
import lazy.LookupException;
import lazy.Reader;
import lazy.Result;
import lazy.ResultMetadataType;
import lazy.ResultPoint;
import matrix.BitMatrix;
import matrix.DecoderResult;
import app.polynomial.EventBus2;

import java.util.Map;

public final class BarcodeReader implements Reader {
    public static final ResultPoint[] EMPTY_RESULT_POINTS = new ResultPoint[0];
    public final EventBus2 resultCache = new EventBus2(4);

    public static BitMatrix sampleGrid(BitMatrix image) throws LookupException {
        int width = 30;
        int height = 33;
        // Bounding box of all set bits, scanned one 32-bit word at a time
        int minX = image.width;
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
                    if (wordX < minX) {
                        int bit;
                        for (bit = 0; wordBits << 31 - bit == 0; bit++) {}
                        if (wordX + bit < minX) {
                            minX = wordX + bit;
                        }
                    }
                    if (wordX + 31 > maxX) {
                        int bit;
                        for (bit = 31; wordBits >>> bit == 0; bit--) {}
                        if (wordX + bit > maxX) {
                            maxX = wordX + bit;
                        }
                    }
                }
            }
        }
        int[] enclosingRectangle;
        if (maxX >= minX && maxY >= minY) {
            enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
        } else {
            enclosingRectangle = null;
        }
        if (enclosingRectangle == null) {
            throw LookupException.create();
        }
        int left3 = enclosingRectangle[0];
        int top3 = enclosingRectangle[1];
        int width2 = enclosingRectangle[2];
        int height2 = enclosingRectangle[3];
        BitMatrix bits = new BitMatrix(width, height);
        int y = 0;
        while (y < height) {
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
    public final Result decode(LazyValue image, Map<DecodeHint, ?> hints) throws DecodeException, ChecksumException, LookupException {
        BitMatrix image2 = sampleGrid(image.resolve());
        DecoderResult decoderResult = this.resultCache.decodeMatrix(image2);
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, EMPTY_RESULT_POINTS, BarcodeFormat.DEFAULT_FORMAT);
        result.putMetadata(ResultMetadataType.EXTRA_VALUE, decoderResult.metadata);
        if (decoderResult.language != null) {
            result.putMetadata(ResultMetadataType.EXTRA_TEXT, decoderResult.language);
        }
        return result;
    }

    @Override
    public final Result decode(LazyValue image) throws DecodeException, ChecksumException, LookupException {
        return decode(image, null);
    }

    @Override
    public final void reset() {
    }
}
