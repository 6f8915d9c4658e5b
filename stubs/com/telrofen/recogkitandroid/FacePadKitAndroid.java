package com.telrofen.recogkitandroid;

/** Stand-in for the recognition kit's FacePadKitAndroid (the company's native recognition library, not served): it loads no model. */
public class FacePadKitAndroid {
    public FacePadKitAndroid(String modelPath) {
    }

    public void setNumThreads(int threads, int mode) {
    }

    /** The spoof score of the face in the region; no model is loaded, so -1 (no score). */
    public float detectSpoof(android.graphics.Bitmap image, android.graphics.Rect faceRegion, int mode) {
        return -1.0f;
    }
}
