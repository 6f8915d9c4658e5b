/*
 * Shared drawing state for shapes: one reusable Paint, and bounds that must be set before drawing.
 */
package app.shapes;

import android.graphics.Paint;
import android.graphics.RectF;

public abstract class ShapeBase {

    public final Paint paint = new Paint();
    public RectF bounds;

}
