package imaging;

import app.lazy.BorderAttributesHolder;
import app.lazy.DatabaseHelper;
import app.lazy.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.HybridBinarizer;
import matrix.BitMatrix;

/** Turns an image into its bit matrix by local thresholds (ZXing's HybridBinarizer does the work). */
public final class HybridSource extends BorderAttributesHolder {
    private final LuminanceSource source;

    public HybridSource(LuminanceSource source) {
        this.source = source;
    }

    @Override
    public BitMatrix createValue() throws DatabaseHelper {
        try {
            return BitMatrix.fromZxing(new HybridBinarizer(source.source).getBlackMatrix());
        } catch (NotFoundException e) {
            throw new DatabaseHelper();
        }
    }
}
