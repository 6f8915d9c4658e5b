package app.barcode;

import app.lazy.ScanFormatException;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;


import matrix.BitMatrix;

import scan.DecodedContent;

/** Decodes the grid that BarcodeReader samples (a MaxiCode symbol): ZXing's MaxiCode Decoder does the work. */
public final class GridDecoder {

    public DecodedContent decodeMatrix(BitMatrix bits) throws ScanFormatException {
        DecoderResult result;
        try {
            result = new Decoder().decode(bits.toZxing());
        } catch (ChecksumException | FormatException e) {
            throw new ScanFormatException();
        }
        return DecodedContent.of(result);
    }
}
