/*
 * Abstract base for border painters: it holds the border attributes, a fill-style paint and one
 * reusable path, while callers supply bounds and canvas through public fields. Subclasses compute
 * their rectangles in computeRects and draw in drawBorders, filling each side through drawSide.
 */
package app.border2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.border.BorderAttributes;

public abstract class BorderPainter {
    public final BorderAttributes borderAttributes;
    public final Paint paint;
    public final Path path;
    public RectF bounds;
    public Canvas canvas;

    public BorderPainter(BorderAttributes attrs) {
        this.borderAttributes = attrs;
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.path = new Path();
    }

    public abstract void computeRects();

    public abstract void drawBorders();

    // Fills the quad with the given color; a color of 0 draws nothing
    public final void drawSide(int color, PointQuad q) {
        if (color != 0) {
            this.paint.setColor(color);
            // The shared path is cleared first so each call fills only its own closed four-point
            // outline.
            this.path.reset();
            this.path.moveTo(q.corner1.x, q.corner1.y);
            this.path.lineTo(q.corner2.x, q.corner2.y);
            this.path.lineTo(q.corner3.x, q.corner3.y);
            this.path.lineTo(q.corner4.x, q.corner4.y);
            this.path.lineTo(q.corner1.x, q.corner1.y);
            this.canvas.drawPath(this.path, this.paint);
        }
    }
}
