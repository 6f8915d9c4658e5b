package com.telrofen.recogkitandroid;

import android.graphics.Point;

/** Stand-in for the recognition kit's ID capture (the company's native recognition library, not served): it loads no model. */
public class IdCaptureKitAndroid {
    public IdCaptureKitAndroid(String modelPath) {
    }

    public void setNumThreads(int threads, int mode) {
    }

    /** A found document: the corners of its quadrilateral. */
    public static class Result {
        public Point[] quad = new Point[0];
    }
}
