package com.guard.decode;

/** Cursor state of the string decoders in NamedValue$onboard_recogKitFullRelease; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int index;
    public int length;
}
