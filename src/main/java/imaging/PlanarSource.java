package imaging;

import app.lazy.BorderAttributesHolder;
import app.lazy.DatabaseHelper;
import app.lazy.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import matrix.BitMatrix;

/** Turns an image into its bit matrix by one global threshold (ZXing's GlobalHistogramBinarizer does the work). */
public final class PlanarSource extends BorderAttributesHolder {
    private final LuminanceSource source;

    public PlanarSource(LuminanceSource source) {
        this.source = source;
    }

    @Override
    public BitMatrix createValue() throws DatabaseHelper {
        try {
            return BitMatrix.fromZxing(new GlobalHistogramBinarizer(source.source).getBlackMatrix());
        } catch (NotFoundException e) {
            throw new DatabaseHelper();
        }
    }
}
