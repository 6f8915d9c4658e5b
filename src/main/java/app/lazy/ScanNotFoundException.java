package app.lazy;

/** No barcode was found in the image (ZXing's NotFoundException). */
public final class ScanNotFoundException extends Exception {
}
