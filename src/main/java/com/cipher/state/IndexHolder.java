package com.cipher.state;

/** Cursor state of the string decoders in GenerateCurpFragment_ViewBinding, IDTypeChooserActivity; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int length;
    public int index;
    public char current;
    public int shift;
}
