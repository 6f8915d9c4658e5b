/*
 * Draws a square checkbox as a filled rounded rectangle, its stroked border and a closed
 * check-mark polygon on top. onLayout derives the box rectangle, stroke width, corner radius and
 * check path from the current size and checkboxBorderWidth, and onDraw only paints those cached
 * shapes. So setCheckboxBorder takes effect at the next layout, not at once. Checked state is
 * shown only through indicatorPaint, which starts transparent; indicatorColor keeps the visible
 * colour so it can be restored after the paint has been cleared.
 */
package app.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public final class CheckboxDrawView extends View {

    public final Paint backgroundCheckPaint;
    public final Paint borderPaint;

    public final Paint indicatorPaint;
    public float cornerRadius;
    public float checkboxBorderWidth;
    public final RectF boxRect;
    public final Path checkPath;
    public int indicatorColor;

    public CheckboxDrawView(Context context) {
        super(context);

        backgroundCheckPaint = new Paint();
        backgroundCheckPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);

        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(Color.TRANSPARENT);

        boxRect = new RectF();
        checkPath = new Path();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        boxRect.set(0, 0, getWidth(), getHeight());
        // The stroke is centred on the rectangle edge, so insetting by half the border width keeps
        // it inside the view: a 40px view with a 6px border gives a box from 3 to 37.
        boxRect.inset(getBorderSquareSize(), getBorderSquareSize());

        borderPaint.setStrokeWidth(checkboxBorderWidth);

        float numerator = 0.1875f;
        // The corner radius is 18.75% of the width, so a 40px view gets 7.5px corners.
        cornerRadius = numerator * getWidth();

        // Check mark outline, scaled to the view width.
        float width = getWidth();
        float firstSegment = 0.19f;
        float secondSegment = 0.45f;
        float thirdSegment = 0.56f;
        float forthSegment = 0.41f;
        float fifthSegment = 0.75f;
        float sixthSegment = 0.73f;
        float seventhSegment = 0.81f;
        float eighthSegment = 0.25f;
        float ninthSegment = 0.36f;
        float tenthSegment = 0.29f;

        // Reset is needed because onLayout can run many times, and without it each pass would add
        // another outline to the old one.
        checkPath.reset();
        // Both x and y are scaled by width, so the mark fits the box only when the view is square;
        // at width 40 the outline starts at (7.6, 22.4).
        checkPath.moveTo(width * firstSegment, width * thirdSegment);
        checkPath.lineTo(width * tenthSegment, width * secondSegment);
        checkPath.lineTo(width * forthSegment, width * thirdSegment);
        checkPath.lineTo(width * sixthSegment, width * eighthSegment);
        checkPath.lineTo(width * seventhSegment, width * ninthSegment);
        checkPath.lineTo(width * forthSegment, width * fifthSegment);
        checkPath.close();
    }

    private float getBorderSquareSize() {
        return checkboxBorderWidth / 2;
    }

    /**
     * The colour is also kept in a field because the widget later sets the paint to transparent to
     * uncheck, and this field is what it copies back to check again.
     */
    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        indicatorColor = color;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The fill goes first so that the border and the mark are painted over it.
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, backgroundCheckPaint);
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, borderPaint);
        canvas.drawPath(checkPath, indicatorPaint);
    }

    public void setBackgroundCheckColor(int backgroundCheckColor) {
        backgroundCheckPaint.setColor(backgroundCheckColor);
    }

    public void setCheckboxBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
    }

    public void setCheckboxBorder(float checkboxBorder) {
        checkboxBorderWidth = checkboxBorder;
    }
}
