package detection;

import app.lazy.ScanNotFoundException;
import app.lazy.ScanPoint;
import app.qr.QrPayload;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.detector.Detector;

import matrix.BitMatrix;

/**
 * Finds the symbol in the image for app.qr.QrReader, which reads it as ZXing's Aztec reader does: ZXing's
 * Aztec Detector does the work. The payload carries the detector's result: the symbol's bits, its points,
 * whether it is compact (mirror), its data blocks (rotation), its layers (ecOffset) and the errors the
 * detector corrected (imgSize).
 */
public final class SymbolDetector {
    /** The image as a ZXing matrix, copied once for both tries (plain and mirrored). */
    private final com.google.zxing.common.BitMatrix zxingImage;

    public SymbolDetector(BitMatrix image) {
        this.zxingImage = image.toZxing();
    }

    /** The symbol, read mirrored when [mirror] is set. */
    public QrPayload detect(boolean mirror) throws ScanNotFoundException {
        AztecDetectorResult result;
        try {
            result = new Detector(zxingImage).detect(mirror);
        } catch (NotFoundException e) {
            throw new ScanNotFoundException();
        }
        ResultPoint[] found = result.getPoints();
        ScanPoint[] points = new ScanPoint[found.length];
        for (int i = 0; i < found.length; i++) {
            points[i] = new ScanPoint(found[i].getX(), found[i].getY());
        }
        return new QrPayload(BitMatrix.fromZxing(result.getBits()), points, result.isCompact(), result.getNbDatablocks(),
                result.getNbLayers(), result.getErrorsCorrected());
    }
}
