package com.app.core2;

/** Cursor of the remote data source's string decoder: the index of the character it is at. */
public final class getIdAutoCaptureTimeout {
    public int getCameraFacing;
}
