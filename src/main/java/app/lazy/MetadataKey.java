package app.lazy;

/** The keys of what a reader adds to its result (ZXing's ResultMetadataType under this copy's names). */
public enum MetadataKey {
    BYTE_SEGMENTS,
    ERROR_CORRECTION_LEVEL,
    /** The number of errors corrected (the detector's and the decoder's). */
    STRUCTURED_APPEND_SEQUENCE,
    /** The symbology identifier: its prefix and the decoder's modifier. */
    SOURCE
}
