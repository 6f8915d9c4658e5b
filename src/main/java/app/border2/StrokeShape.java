/*
 * Draws the whole border as one rectangle stroke, using the top width and top color for all four
 * sides, so computeRects has nothing to prepare.
 */
package app.border2;

import android.graphics.Paint;
import android.graphics.RectF;

import app.border.BorderAttributes;

public final class StrokeShape extends BorderPainter {
    public StrokeShape(BorderAttributes borderAttributes) {
        super(borderAttributes);
    }

    @Override
    public final void computeRects() {
    }

    @Override
    public final void drawBorders() {
        // shrink the given rect to accommodate the borders' thicknesses
        RectF startRect = new RectF(
                bounds.left + borderAttributes.topWidth / 2.0f, // left
                bounds.top + borderAttributes.topWidth / 2.0f, // top
                bounds.right - borderAttributes.topWidth / 2.0f, // right
                bounds.bottom - borderAttributes.topWidth / 2.0f); // bottom
        paint.setAntiAlias(true);
        paint.setColor(borderAttributes.topColor);
        paint.setStyle(Paint.Style.STROKE);

        // The stroke is centered on the rect's outline, so the half-width inset keeps it inside
        // bounds. For example, width 4 over bounds 0..100 strokes the outline at 2..98 and covers
        // 0..100.
        paint.setStrokeWidth(borderAttributes.topWidth);
        canvas.drawRect(startRect, paint);
    }
}
