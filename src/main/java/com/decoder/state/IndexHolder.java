package com.decoder.state;

/** Cursor state of the string decoders in CameraSizeSelector, CommonConstants, EventIdResponse, FaceCropper, LocalModule, ResponseSignature, ValidationActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int index;
    public int length;
    public int key;
}
