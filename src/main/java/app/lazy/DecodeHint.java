package app.lazy;

/** What a caller tells a reader (ZXing's DecodeHintType under this name): the hints the readers of this copy read. */
public enum DecodeHint {
    /** A PointCallback told of each point the detector found. */
    NEED_RESULT_POINT_CALLBACK,
    /** Spend more time looking (ZXing's TRY_HARDER). */
    FLAG,
    /** The formats to look for, a collection of BarcodeFormat (ZXing's POSSIBLE_FORMATS). */
    FORMATS
}
