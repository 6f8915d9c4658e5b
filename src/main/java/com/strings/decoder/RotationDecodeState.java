package com.strings.decoder;

/** Cursor state of the string decoders in BottomSheetDocumentValidationOptions; the first commit calls it and doesn't hold it. */
public final class RotationDecodeState {
    public int index;
    public char current;
    public int offset;
}
