package app.lazy;

/** A barcode was found but its content could not be decoded (ZXing's FormatException). */
public final class ScanFormatException extends Exception {
}
