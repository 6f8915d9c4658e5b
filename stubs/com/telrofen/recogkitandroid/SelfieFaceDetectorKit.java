package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Stand-in for the recognition kit's SelfieFaceDetectorKit (the company's native recognition library, not served):
 * it loads no model and finds no face.
 */
public class SelfieFaceDetectorKit {
    public SelfieFaceDetectorKit(String modelPath) {
    }

    public ArrayList<Face> detect(Bitmap frame, float threshold) {
        return new ArrayList<>();
    }

    public void setNumThreads(int threads, int mode) {
    }
}
