package app.overlay.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/** Paints a component's background into the spec's bounds: a tint color, then its image, then its border. */
public final class OverlayRenderer {

    public final BackgroundSpec spec = new BackgroundSpec();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer tintColor;
    private Bitmap bitmap;
    private BackgroundSpec.Border.BorderStyle borderStyle;
    private Integer borderColor;
    private Integer borderWidth;

    public void setTintColor(Integer color) {
        tintColor = color;
    }

    public void setBackgroundImageUrl(String url) {
        spec.imageSpec.url = url;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBorder(BackgroundSpec.Border.BorderStyle style, Integer color, Integer width) {
        borderStyle = style;
        borderColor = color;
        borderWidth = width;
    }

    public void draw(Canvas canvas) {
        if (canvas == null || spec.bounds == null) return;
        if (tintColor != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(tintColor);
            canvas.drawRect(spec.bounds, paint);
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, spec.bounds, null);
        }
        if (borderStyle != null && borderColor != null && borderWidth != null && borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            float dash = borderStyle == BackgroundSpec.Border.BorderStyle.DASHED ? 3f * borderWidth : borderWidth;
            paint.setPathEffect(borderStyle == BackgroundSpec.Border.BorderStyle.SOLID ? null
                    : new DashPathEffect(new float[] {dash, dash}, 0));
            canvas.drawRect(spec.bounds, paint);
        }
    }
}
