package decoding;

import app.lazy.ScanFormatException;
import app.qr.QrPayload;

import com.google.zxing.FormatException;
import com.google.zxing.ResultPoint;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.common.DecoderResult;


import matrix.BitMatrix;

/** Decodes the symbol that detection.SymbolDetector found: ZXing's Aztec Decoder does the work. */
public final class SymbolDecoder {

    public scan.DecodedContent decode(QrPayload payload) throws ScanFormatException {
        AztecDetectorResult detected = new AztecDetectorResult(((BitMatrix) payload.messenger).toZxing(),
                (ResultPoint[]) payload.holder, payload.mirror, payload.rotation, payload.ecOffset, payload.imgSize);
        DecoderResult result;
        try {
            result = new Decoder().decode(detected);
        } catch (FormatException e) {
            throw new ScanFormatException();
        }
        return scan.DecodedContent.of(result);
    }
}
