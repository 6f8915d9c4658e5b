/*
 * Mutable set of four corner points, in outline order, for one filled side.
 */
package app.border2;

import android.graphics.PointF;

public final class PointQuad {
    public PointF corner1;
    public PointF corner2;
    public PointF corner3;
    public PointF corner4;
}
