package app.lazy;

import com.google.zxing.RGBLuminanceSource;

/** An image's luminance from its ARGB pixels (ZXing's RGBLuminanceSource, which is final and does the work). */
public final class LuminanceSource {
    public final RGBLuminanceSource source;

    public LuminanceSource(int width, int height, int[] pixels) {
        this.source = new RGBLuminanceSource(width, height, pixels);
    }
}
