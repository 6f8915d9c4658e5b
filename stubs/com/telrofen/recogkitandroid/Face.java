package com.telrofen.recogkitandroid;

/** Stand-in for the recognition kit's detected face (the company's native recognition library, not served). */
public class Face {
    public float yaw;
    public float roll;
    public Rect rect = new Rect();

    /** Bounds of a detected face. */
    public static class Rect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
