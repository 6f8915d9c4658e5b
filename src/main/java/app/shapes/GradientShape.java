/*
 * Fills the shape's bounds with a two-color linear gradient taken from gradient, building a new
 * shader on every draw; gradient and bounds must be set before draw.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.overlay.render.BackgroundSpec;

public final class GradientShape extends ShapeBase {

    public BackgroundSpec.GradientFill gradient;

    public final void draw(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(createGradient());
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

    /**
     * Any direction other than the one with ordinal 1 runs from (0, 0) to (0, bounds.bottom);
     * ordinal 1 runs from (left, top) to (right, 0). Example: bounds 10,20,110,220 give a line
     * from (0,0) to (0,220), or from (10,20) to (110,0). CLAMP carries the end colors past the
     * line.
     */
    public final LinearGradient createGradient() {
        if (gradient.direction.ordinal() != 1) {
            return new LinearGradient(
                    // start x
                    0,
                    // start y
                    0,
                    // end x
                    0,
                    // end y
                    bounds.bottom - 0,
                    // start color
                    gradient.startColor,
                    // end color
                    gradient.endColor,
                    // tile mode
                    Shader.TileMode.CLAMP);
        }
        return new LinearGradient(
                // start x
                bounds.left + 0,
                // start y
                bounds.top + 0,
                // end x
                bounds.right - 0,
                // end y
                0,
                // start color
                gradient.startColor,
                // end color
                gradient.endColor,
                // tile mode
                Shader.TileMode.CLAMP);
    }
}
