package com.telrofen.recogkitandroid;

/** Stand-in for the recognition kit's face recognizer (the company's native recognition library, not served): it loads no model and keeps no template. */
public class RecogKitAndroid {
    public RecogKitAndroid(String modelPath, boolean useGpu) {
    }

    public void createTemplateSet(String name, int capacity) {
    }

    public void clear(String name) {
    }

    public void setNumThreads(int threads, int mode) {
    }
}
