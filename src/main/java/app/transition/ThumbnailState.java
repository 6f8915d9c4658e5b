/*
 * Mutable start offsets, scale and duration for one zoom animation.
 */
package app.transition;

import android.view.View;

public final class ThumbnailState {
    public int startX;
    public int startY;
    /**
     * Used directly as the animator duration in milliseconds.
     */
    public int duration = 1000;
    public View view;
    public float scaleX;
    public float scaleY;
}
