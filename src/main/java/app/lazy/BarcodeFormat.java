package app.lazy;

/** Barcode formats (named as ZXing's com.google.zxing.BarcodeFormat, which does the work). */
public enum BarcodeFormat {
    QR_CODE,
    MAXICODE
}
