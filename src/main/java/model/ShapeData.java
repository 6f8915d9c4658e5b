package model;

import android.graphics.PointF;

import java.util.List;

/** The value of a shape keyframe: its start point, whether it is closed, and its curve points. */
public final class ShapeData {
    public final PointF initialPoint;
    public final boolean closed;
    public final List<PointF> points;

    public ShapeData(PointF initialPoint, boolean closed, List<PointF> points) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.points = points;
    }
}
