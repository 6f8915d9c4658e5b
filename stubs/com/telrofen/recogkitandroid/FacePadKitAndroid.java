package com.telrofen.recogkitandroid;

/** Stand-in for the recognition kit's FacePadKitAndroid (the company's native recognition library, not served): it loads no model. */
public class FacePadKitAndroid {
    public FacePadKitAndroid(String modelPath) {
    }

    public void setNumThreads(int threads, int mode) {
    }
}
