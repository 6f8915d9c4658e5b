package app.lazy;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import matrix.BitMatrix;

/**
 * Decodes an image with every reader its hints allow (ZXing's MultiFormatReader, which does the work):
 * the image's bit matrix, as the LazyValue resolves it, goes to ZXing's readers.
 */
public final class MultiReader {
    /** The configured readers; null until setHints is called. */
    public MultiFormatReader readers;

    public void setHints(Map<DecodeHint, ?> hints) {
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(toZxing(hints));
        this.readers = reader;
    }

    public ScanResult decode(LazyValue image, Map<DecodeHint, ?> hints) throws ScanNotFoundException {
        setHints(hints);
        return decodeWithState(image);
    }

    /** Decodes with the readers already set (as ZXing's decodeWithState). */
    public ScanResult decodeWithState(LazyValue image) throws ScanNotFoundException {
        if (readers == null) {
            setHints(null);
        }
        BitMatrix matrix;
        try {
            matrix = image.resolve();
        } catch (Exception e) {
            throw new ScanNotFoundException();
        }
        if (matrix == null) {
            throw new ScanNotFoundException();
        }
        try {
            Result result = readers.decodeWithState(new BinaryBitmap(new MatrixBinarizer(matrix.toZxing())));
            return toScanResult(result);
        } catch (NotFoundException e) {
            throw new ScanNotFoundException();
        }
    }

    public void reset() {
        if (readers != null) {
            readers.reset();
        }
    }

    private static ScanResult toScanResult(Result result) {
        ResultPoint[] found = result.getResultPoints();
        ScanPoint[] points = null;
        if (found != null) {
            points = new ScanPoint[found.length];
            for (int i = 0; i < found.length; i++) {
                points[i] = found[i] == null ? null : new ScanPoint(found[i].getX(), found[i].getY());
            }
        }
        BarcodeFormat format = null;
        for (BarcodeFormat f : BarcodeFormat.values()) {
            if (f.name().equals(result.getBarcodeFormat().name())) {
                format = f;
            }
        }
        return new ScanResult(result.getText(), result.getRawBytes(), points, format, result.getTimestamp());
    }

    private static Map<DecodeHintType, Object> toZxing(Map<DecodeHint, ?> hints) {
        if (hints == null) {
            return null;
        }
        Map<DecodeHintType, Object> out = new EnumMap<>(DecodeHintType.class);
        for (Map.Entry<DecodeHint, ?> entry : hints.entrySet()) {
            Object value = entry.getValue();
            switch (entry.getKey()) {
                case FLAG:
                    out.put(DecodeHintType.TRY_HARDER, value);
                    break;
                case FORMATS:
                    List<com.google.zxing.BarcodeFormat> formats = new ArrayList<>();
                    for (Object format : (Collection<?>) value) {
                        formats.add(com.google.zxing.BarcodeFormat.valueOf(((BarcodeFormat) format).name()));
                    }
                    out.put(DecodeHintType.POSSIBLE_FORMATS, formats);
                    break;
                case NEED_RESULT_POINT_CALLBACK:
                    PointCallback callback = (PointCallback) value;
                    out.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
                            (ResultPointCallback) point -> callback.onPointFound(new ScanPoint(point.getX(), point.getY())));
                    break;
            }
        }
        return out;
    }

    /** Hands ZXing's readers a matrix that is already black and white. */
    private static final class MatrixBinarizer extends Binarizer {
        private final com.google.zxing.common.BitMatrix matrix;

        MatrixBinarizer(com.google.zxing.common.BitMatrix matrix) {
            super(new SizeOnly(matrix.getWidth(), matrix.getHeight()));
            this.matrix = matrix;
        }

        @Override
        public BitArray getBlackRow(int y, BitArray row) {
            return matrix.getRow(y, row);
        }

        @Override
        public com.google.zxing.common.BitMatrix getBlackMatrix() {
            return matrix;
        }

        @Override
        public Binarizer createBinarizer(com.google.zxing.LuminanceSource source) {
            throw new UnsupportedOperationException();
        }
    }

    /** The size of the image; its luminance is already turned into the matrix. */
    private static final class SizeOnly extends com.google.zxing.LuminanceSource {
        SizeOnly(int width, int height) {
            super(width, height);
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            return row != null && row.length >= getWidth() ? row : new byte[getWidth()];
        }

        @Override
        public byte[] getMatrix() {
            return new byte[getWidth() * getHeight()];
        }
    }
}
