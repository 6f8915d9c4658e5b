package com.decoding.state;

/** Cursor state of the string decoders in BaseActivityNoNetworkSnackbarRetryAction; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int length;
    public int index;
}
