package com.telrofen.recogkitandroid;

/** Stand-in for the recognition kit's MaskDetectorKitAndroid (the company's native recognition library, not served): it loads no model. */
public class MaskDetectorKitAndroid {
    public MaskDetectorKitAndroid(String modelPath) {
    }

    public void setNumThreads(int threads, int mode) {
    }

    /** The mask score of a face crop; no model is loaded, so -1 (no score). */
    public float detectMask(android.graphics.Bitmap faceCrop) {
        return -1.0f;
    }
}
