package app.lazy;

/** Told of each point a detector found (ZXing's ResultPointCallback). */
public interface PointCallback {
    void onPointFound(ScanPoint point);
}
