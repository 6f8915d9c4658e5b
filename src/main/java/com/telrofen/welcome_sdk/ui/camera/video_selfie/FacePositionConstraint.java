package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/**
 * The area of the frame, in 0..1 of its width and height, that a face must lie in; the bounds are
 * inclusive.
 */
public class FacePositionConstraint {
    private final float minX;
    private final float minY;
    private final float maxX;
    private final float maxY;

    public FacePositionConstraint(float minX, float minY, float maxX, float maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public float getMinX() {
        return minX;
    }

    public float getMinY() {
        return minY;
    }

    public float getMaxX() {
        return maxX;
    }

    public float getMaxY() {
        return maxY;
    }
}
