package app.overlay.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws a component's background in the bounds its view gives: the tint color, the image, then the border. */
public class OverlayRenderer {

    /** Where the background is drawn, and its spec (the image it shows). */
    public static final class State {
        public RectF bounds = new RectF();
        public BackgroundSpec spec;
    }

    public final BackgroundSpec spec = new BackgroundSpec();
    public final State state = new State();

    public OverlayRenderer() {
        state.spec = spec;
    }
    public Integer tintColor;
    public String backgroundImageUrl;
    public Bitmap backgroundBitmap;
    public BackgroundSpec.Border.BorderStyle borderStyle = BackgroundSpec.Border.BorderStyle.NONE;
    public Integer borderWidth;
    public Integer borderColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setTintColor(Integer color) {
        tintColor = color;
    }

    public void setBackgroundImageUrl(String url) {
        backgroundImageUrl = url;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        backgroundBitmap = bitmap;
    }

    public void setBorder(BackgroundSpec.Border.BorderStyle style, Integer width, Integer color) {
        borderStyle = style == null ? BackgroundSpec.Border.BorderStyle.NONE : style;
        borderWidth = width;
        borderColor = color;
    }

    public void draw(Canvas canvas) {
        RectF bounds = state.bounds;
        if (bounds == null || bounds.isEmpty()) {
            return;
        }
        if (tintColor != null && tintColor != 0) {
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(tintColor);
            canvas.drawRect(bounds, paint);
        }
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, null, bounds, null);
        }
        if (borderStyle != BackgroundSpec.Border.BorderStyle.NONE && borderWidth != null && borderWidth > 0) {
            float width = borderWidth;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(borderColor == null ? 0xFF000000 : borderColor);
            paint.setPathEffect(borderStyle == BackgroundSpec.Border.BorderStyle.DASHED
                    ? new DashPathEffect(new float[] {3 * width, 2 * width}, 0)
                    : borderStyle == BackgroundSpec.Border.BorderStyle.DOTTED
                    ? new DashPathEffect(new float[] {width, width}, 0) : null);
            RectF inner = new RectF(bounds);
            inner.inset(width / 2, width / 2);
            canvas.drawRect(inner, paint);
        }
    }
}
