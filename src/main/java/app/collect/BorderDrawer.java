package app.collect;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.File;

import app.border.BorderAttributes;

/**
 * Two roles under one name, as its callers use it: the configuration store's storage folder
 * (new BorderDrawer(file), read by StoreRegistry), and a view's border: its insets from the border
 * widths and the border lines drawn around what the view draws between beginDraw and endDraw.
 */
public final class BorderDrawer {

    public final File storageDir;
    public BorderAttributes attributes;
    /** the renderer a view hands the canvas to while it draws its background */
    public Object renderer;
    private Canvas canvas;
    private int saveCount = -1;
    private float width;
    private float height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderDrawer() {
        this.storageDir = null;
        this.renderer = new render.BorderRenderer(this);
    }

    public BorderDrawer(File storageDir) {
        this.storageDir = storageDir;
    }

    public void setAttributes(BorderAttributes attributes) {
        this.attributes = attributes;
    }

    public boolean hasBorder() {
        return attributes != null && attributes.hasBorder();
    }

    public boolean hasInsets() {
        return hasBorder() || attributes != null && (attributes.leftInset != 0 || attributes.rightInset != 0);
    }

    public int getLeftInset() {
        return attributes == null ? 0 : Math.round(attributes.leftWidth + attributes.leftInset);
    }

    public int getTopInset() {
        return attributes == null ? 0 : Math.round(attributes.topWidth);
    }

    public int getHorizontalInsets() {
        return attributes == null ? 0 : getLeftInset() + Math.round(attributes.rightWidth + attributes.rightInset);
    }

    public int getVerticalInsets() {
        return attributes == null ? 0 : getTopInset() + Math.round(attributes.bottomWidth);
    }

    /** Moves the canvas inside the border for what the view draws next. */
    public void beginDraw(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        saveCount = canvas.save();
        canvas.translate(getLeftInset(), getTopInset());
    }

    /** Puts the canvas back and draws the border around the view. */
    public void endDraw() {
        restore();
        if (canvas != null) {
            draw(canvas, width, height);
        }
    }

    public void restore() {
        if (canvas != null && saveCount >= 0) {
            canvas.restoreToCount(saveCount);
        }
        saveCount = -1;
    }

    public void draw(Canvas canvas, float width, float height) {
        BorderAttributes a = attributes;
        if (a == null || !a.hasBorder()) {
            return;
        }
        side(canvas, a.topWidth, a.topColor, 0, a.topWidth / 2, width, a.topWidth / 2);
        side(canvas, a.bottomWidth, a.bottomColor, 0, height - a.bottomWidth / 2, width, height - a.bottomWidth / 2);
        side(canvas, a.leftWidth, a.leftColor, a.leftWidth / 2, 0, a.leftWidth / 2, height);
        side(canvas, a.rightWidth, a.rightColor, width - a.rightWidth / 2, 0, width - a.rightWidth / 2, height);
    }

    private void side(Canvas canvas, float stroke, int color, float x0, float y0, float x1, float y1) {
        if (stroke <= 0) {
            return;
        }
        paint.setStrokeWidth(stroke);
        paint.setColor(color);
        canvas.drawLine(x0, y0, x1, y1, paint);
    }
}
