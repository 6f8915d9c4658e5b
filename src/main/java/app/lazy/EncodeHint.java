package app.lazy;

/** Hints for encoding (named as ZXing's com.google.zxing.EncodeHintType). */
public enum EncodeHint {
    MARGIN
}
