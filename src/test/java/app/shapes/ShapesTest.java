package app.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.overlay.render.BackgroundSpec;

/** Background shapes fill their bounds with the configured color or gradient. */
@RunWith(RobolectricTestRunner.class)
public class ShapesTest {

    static final class RecordingCanvas extends Canvas {
        RectF rect;
        Paint paint;

        @Override
        public void drawRect(RectF rect, Paint paint) {
            this.rect = new RectF(rect);
            this.paint = paint;
        }
    }

    @Test
    public void solidShapeFillsItsBoundsWithTheColor() {
        SolidShape shape = new SolidShape();
        shape.bounds = new RectF(2, 4, 30, 40);
        shape.fill = new BackgroundSpec.SolidFill();
        shape.fill.color = Color.RED;
        RecordingCanvas canvas = new RecordingCanvas();
        shape.draw(canvas);
        assertEquals(new RectF(2, 4, 30, 40), canvas.rect);
        assertEquals(Color.RED, canvas.paint.getColor());
        assertEquals(Paint.Style.FILL, canvas.paint.getStyle());
    }

    @Test
    public void gradientShapeDrawsWithAShaderOverItsBounds() {
        GradientShape shape = new GradientShape();
        shape.bounds = new RectF(0, 0, 50, 20);
        shape.gradient = new BackgroundSpec.GradientFill();
        shape.gradient.direction = BackgroundSpec.GradientFill.Direction.HORIZONTAL;
        shape.gradient.startColor = Color.BLACK;
        shape.gradient.endColor = Color.WHITE;
        RecordingCanvas canvas = new RecordingCanvas();
        shape.draw(canvas);
        assertEquals(new RectF(0, 0, 50, 20), canvas.rect);
        assertNotNull(canvas.paint.getShader());
    }
}
