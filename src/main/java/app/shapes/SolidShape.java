/*
 * Fills the shape's bounds with fill's single color using the shared Paint; fill and bounds must
 * be set before draw.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.overlay.render.BackgroundSpec;

public final class SolidShape extends ShapeBase {

    public BackgroundSpec.SolidFill fill;

    public final void draw(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setColor(fill.color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(new RectF(
                // left
                bounds.left + 0,
                // top
                bounds.top + 0,
                // right
                bounds.right - 0,
                // bottom
                bounds.bottom - 0
        ), paint);
    }
}
