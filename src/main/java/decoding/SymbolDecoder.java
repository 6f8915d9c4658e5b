package decoding;

import app.lazy.ScanFormatException;
import app.qr.QrPayload;

import com.google.zxing.FormatException;
import com.google.zxing.ResultPoint;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.common.DecoderResult;

import detection.SymbolDetector;

import matrix.BitMatrix;

/** Decodes the symbol that detection.SymbolDetector found: ZXing's Aztec Decoder does the work. */
public final class SymbolDecoder {

    public scan.DecodedContent decode(QrPayload payload) throws ScanFormatException {
        AztecDetectorResult detected = new AztecDetectorResult(SymbolDetector.toZxing((BitMatrix) payload.messenger),
                (ResultPoint[]) payload.holder, payload.mirror, payload.rotation, payload.ecOffset, payload.imgSize);
        DecoderResult result;
        try {
            result = new Decoder().decode(detected);
        } catch (FormatException e) {
            throw new ScanFormatException();
        }
        return new scan.DecodedContent(result.getText(), result.getRawBytes(), result.getByteSegments(), result.getECLevel(),
                result.getErrorsCorrected(), result.getSymbologyModifier());
    }
}
