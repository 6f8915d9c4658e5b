package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.config.ui2.ComponentPresenter;

/**
 * The view that a server-driven text component draws itself with: one line of text in the paint's
 * font, color and size, over the background and border drawables it is given. Subclasses place the
 * text (getTextX, getTextY).
 */
public abstract class SharedState extends View {

    public ComponentPresenter presenter;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint.Align textAlign = Paint.Align.LEFT;
    public final Rect textBounds = new Rect();
    public String text = "";
    public Typeface typeface;
    public boolean bold;
    public boolean italic;
    /** whether the typeface is a font the app keeps in its cache */
    public boolean customFont;
    public Drawable backgroundDrawable;
    public Drawable borderDrawable;
    /** the drawable shown over the background while the component is clickable */
    public Drawable imageDrawable;
    public Bitmap backgroundBitmap;
    public String backgroundImage;
    public int availableWidth;
    public int availableHeight;
    /** the icon's height in pixels: the text size */
    public int iconSize;
    public boolean onclickAvailable;

    protected SharedState(ComponentPresenter presenter) {
        super(presenter.context != null ? presenter.context : (Context) presenter.activity);
        this.presenter = presenter;
        iconSize = (int) textPaint.getTextSize();
    }

    public abstract int getTextX();

    public abstract int getTextY();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setFontColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setFontSize(int sizePx) {
        textPaint.setTextSize(sizePx);
        iconSize = sizePx;
        requestLayout();
        invalidate();
    }

    public void setOnclickAvailable(boolean available) {
        onclickAvailable = available;
        setClickable(available);
    }

    public void setImageDrawable(Drawable drawable) {
        imageDrawable = drawable;
        invalidate();
    }

    public void setBackgroundImage(String image) {
        backgroundImage = image;
        invalidate();
    }

    public void setComponentBackgroundDrawable(String image) {
        setBackgroundImage(image);
    }

    /** The paint's typeface from the font and its bold and italic styles. */
    private void applyTypeface() {
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        textPaint.setTypeface(Typeface.create(typeface, style));
    }

    /** Draws the background and border drawables in the view's bounds, then the text. */
    public void drawText(Canvas canvas) {
        for (Drawable drawable : new Drawable[] {backgroundDrawable, borderDrawable, imageDrawable}) {
            if (drawable != null) {
                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(canvas);
            }
        }
        applyTypeface();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        drawTextContent(canvas);
    }

    public void drawTextContent(Canvas canvas) {
        canvas.drawText(text, getTextX(), getTextY(), textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas);
    }

    /** As wide and high as the text and the padding, within what the parent allows. */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyTypeface();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        int width = (int) Math.ceil(textPaint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        int height = metrics.descent - metrics.ascent + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
