package app.lazy;

import com.google.zxing.ResultPoint;

/** A point of the image that a detector found (ZXing's ResultPoint, which it extends). */
public final class ScanPoint extends ResultPoint {

    public ScanPoint(float x, float y) {
        super(x, y);
    }
}
