package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Point;

/** How a camera preview is scaled into its container, and where the scaled preview starts. */
public final class CameraFacing {
    private CameraFacing() {
    }

    public enum ScaleType {
        FIT_WIDTH
    }

    /**
     * The top-left corner of a preview of previewWidth x previewHeight scaled into a container of
     * containerWidth x containerHeight: fitted to the width, it is centred vertically.
     */
    public static Point mapPreviewPoint(int previewWidth, int previewHeight, int containerWidth, int containerHeight,
            ScaleType scaleType) {
        int scaledHeight = previewHeight * containerWidth / previewWidth;
        return new Point(0, (containerHeight - scaledHeight) / 2);
    }
}
