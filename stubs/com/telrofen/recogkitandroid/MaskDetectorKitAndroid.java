package com.telrofen.recogkitandroid;

/** Stand-in for the recognition kit's MaskDetectorKitAndroid (the company's native recognition library, not served): it loads no model. */
public class MaskDetectorKitAndroid {
    public MaskDetectorKitAndroid(String modelPath) {
    }

    public void setNumThreads(int threads, int mode) {
    }
}
