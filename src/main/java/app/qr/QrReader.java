/*
 * Reads a QR symbol from a lazily resolved bit matrix by running detection and decoding with
 * detect(false), then a second time with detect(true) if the first attempt produced nothing.
 * Result points go to an optional callback taken from the hints. The decoded text, bytes and
 * points become a ScanResult with metadata attached. Any throwable, checked or not, leaves through
 * sneakyThrow, so the interface signature need not declare it.
 */
package app.qr;

import androidx.biometric.r0_2;

import app.lazy.BarcodeFormat;
import app.lazy.DecodeHint;
import app.lazy.LazyValue;
import app.lazy.MetadataKey;
import app.lazy.PointCallback;
import app.lazy.ScanFormatException;
import app.lazy.ScanNotFoundException;
import app.lazy.ScanPoint;
import app.lazy.ScanResult;
import app.lazy.SymbolReader;

import decoding.SymbolDecoder;
import detection.SymbolDetector;
import matrix.BitMatrix;
import scan.DecodedContent;
import strings.Strings2;

import java.util.List;
import java.util.Map;

public final class QrReader implements SymbolReader {
    @Override
    public final ScanResult decodeWithHints(LazyValue source, Map<DecodeHint, ?> hints) {
        try {
            BitMatrix matrix = source.resolve();
            SymbolDetector detector = new SymbolDetector(matrix);
            // Failures of the first attempt are kept so that, if the second attempt also fails,
            // they are reported in preference to its own.
            ScanNotFoundException notFoundException = null;
            ScanFormatException formatException = null;
            ScanPoint[] resultPoints = null;
            DecodedContent decoded = null;
            // Filled from the payload's imgSize and later added to the decoder's corrected-error
            // count.
            int detectorErrors = 0;
            // The never-taken throws let the catch clauses name these exceptions.
            try {
                if (false) {
                    throw (ScanNotFoundException) null;
                }
                if (false) {
                    throw (ScanFormatException) null;
                }
                QrPayload qrPayload = detector.detect(false);
                // The holder is cast to a point array, and this is the array the callback receives
                // and the result stores.
                resultPoints = (ScanPoint[]) qrPayload.holder;
                detectorErrors = qrPayload.imgSize;
                decoded = new SymbolDecoder().decode(qrPayload);
            } catch (ScanNotFoundException e) {
                notFoundException = e;
            } catch (ScanFormatException e) {
                formatException = e;
            }
            // The second attempt runs only when the first left decoded null. Each attempt
            // overwrites resultPoints and detectorErrors before decoding, so the values used later
            // come from the attempt that succeeded.
            if (decoded == null) {
                try {
                    if (false) {
                        throw (ScanNotFoundException) null;
                    }
                    if (false) {
                        throw (ScanFormatException) null;
                    }
                    QrPayload qrPayload = detector.detect(true);
                    resultPoints = (ScanPoint[]) qrPayload.holder;
                    detectorErrors = qrPayload.imgSize;
                    decoded = new SymbolDecoder().decode(qrPayload);
                } catch (ScanNotFoundException | ScanFormatException e) {
                    // The first attempt's exception takes priority: first a not-found, then a
                    // format error, and only after those the second attempt's own exception e.
                    if (notFoundException != null) {
                        throw notFoundException;
                    }
                    if (formatException != null) {
                        throw formatException;
                    }
                    throw e;
                }
            }
            if (hints != null) {
                PointCallback callback = (PointCallback) hints.get(DecodeHint.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    // An empty points array calls the callback zero times; each point is passed in
                    // array order.
                    for (int i = 0; i < resultPoints.length; i++) {
                        callback.onPointFound(resultPoints[i]);
                    }
                }
            }
            String text = decoded.text;
            byte[] rawBytes = decoded.rawBytes;
            // The format is fixed to QR_CODE whatever the hints contain.
            BarcodeFormat format = BarcodeFormat.QR_CODE;
            System.currentTimeMillis();
            ScanResult result = new ScanResult(text, rawBytes, resultPoints, format, 0);
            List segments = decoded.segments;
            if (segments != null) {
                result.putMetadata(MetadataKey.BYTE_SEGMENTS, segments);
            }
            String ecLevel = decoded.ecLevel;
            if (ecLevel != null) {
                result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            // errorsCorrected is unboxed here, so a null value would throw. For example, 2 errors
            // corrected by the decoder plus an imgSize of 1 stores 3 under
            // STRUCTURED_APPEND_SEQUENCE.
            int errorTotal = decoded.errorsCorrected.intValue() + detectorErrors;
            result.putMetadata(MetadataKey.STRUCTURED_APPEND_SEQUENCE, errorTotal);
            StringBuilder builder = new StringBuilder();
            int seed = Strings2.seed();
            // The source metadata is a decoded prefix followed by the decoded content.
            result.putMetadata(MetadataKey.SOURCE, builder.append(Strings2.decode(73, 1, seed * 2 % seed != 0 ? r0_2.A(112, 4, "") : ""))
                    .append(decoded.content).toString());
            return result;
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, so callers still see
            // ScanNotFoundException or ScanFormatException themselves.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ScanResult decode(LazyValue source) {
        // Same as decodeWithHints with no hints, so no point callback runs.
        return decodeWithHints(source, null);
    }

    @Override
    public final void reset() {
    }

    // Rethrows checked exceptions that the reader interface does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
