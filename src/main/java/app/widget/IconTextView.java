/*
 * Text view that draws an optional bitmap icon beside its text, placing both according to
 * textAlign and, only in box-model mode, the view's padding. Setting an icon name makes each
 * measure pass load the bitmap and scale its width to keep the aspect ratio at a height of
 * iconSize. Drawing paints the background through an OverlayRenderer when no background or border
 * drawable exists, then the text, then the icon on top.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import app.config.ui2.ComponentPresenter;
import app.controls.AppContext;
import app.overlay.render.BackgroundSpec;
import app.overlay.render.BackgroundView;
import app.overlay.render.OverlayRenderer;
import app.style.PropertyReader;
import app.text.StringUtils2;

public final class IconTextView extends SharedState implements BackgroundView {
    public final OverlayRenderer backgroundDrawer;
    public Bitmap iconBitmap = null;
    public String iconName = null;
    /**
     * Icon width after aspect-ratio scaling, and h is its drawn height; both are set only when an
     * icon loads.
     */
    public int iconWidth = 0;
    public int h = 0;
    /**
     * Opaque white is treated as "no tint", so the icon keeps its own colours.
     */
    public int iconColor = 0xFFFFFFFF;
    public final Paint iconPaint = new Paint();

    public IconTextView(final ComponentPresenter presenter) {
        super(presenter);

        this.presenter = presenter;

        this.iconPaint.setTextAlign(Paint.Align.CENTER);
        this.iconPaint.setAntiAlias(true);

        this.backgroundDrawer = new OverlayRenderer();
        setBackgroundColor(0);
    }

    /**
     * Padding helpers return 0 outside box-model mode, so padding then plays no part in
     * positioning.
     */
    private int getPaddingHorizontalWhenIsBoxModel() {
        return PropertyReader.isBoxModel(this) ? getPaddingLeft()  + getPaddingRight() : 0;
    }

    private int getPaddingLeftWhenIsBoxModel() {
        return PropertyReader.isBoxModel(this) ? getPaddingLeft() : 0;
    }

    private int getPaddingTopWhenIsBoxModel() {
        return PropertyReader.isBoxModel(this) ? getPaddingTop() : 0;
    }

    private int getPaddingVerticalWhenIsBoxModel() {
        return PropertyReader.isBoxModel(this) ? getPaddingTop() + getPaddingBottom() : 0;
    }

    @Override
    public final int getTextX() {
        // The paint is forced to left alignment, so every branch returns the left edge of the
        // text. In the centre case with width 300, text width 100, iconSize 40 (half 20),
        // iconWidth 40 and no padding: text width min(100, 240) is 100, (300 - 160) / 2 is 70,
        // plus 20 and 40 gives x 130.
        this.textPaint.setTextAlign(Paint.Align.LEFT);

        //TEXT alignment to LEFT
        if (this.textAlign == Paint.Align.LEFT)
            return getPaddingLeftWhenIsBoxModel() + (hasIcon() ? getIconHalfWidth() + this.iconWidth + getIconHalfWidth() : getIconHalfWidth() + this.iconWidth);
            //TEXT alignment to RIGHT
        else if (this.textAlign == Paint.Align.RIGHT)
            return getPaddingLeftWhenIsBoxModel() + (getWidth() - Math.min(this.textBounds.width(), getWidth() - (getIconHalfWidth() + this.iconWidth)) - getPaddingHorizontalWhenIsBoxModel() - (hasIcon() ? getIconHalfWidth() : 0));
            //TEXT alignment to CENTER
        else
            return getPaddingLeftWhenIsBoxModel() + (getWidth() - (Math.min(this.textBounds.width(), getWidth() - (getIconHalfWidth() + this.iconWidth)) + (getIconHalfWidth() + this.iconWidth)) - getPaddingHorizontalWhenIsBoxModel()) / 2 + getIconHalfWidth() + this.iconWidth;
    }

    @Override
    public final int getTextY() {
        // ascent is negative, so subtracting descent + ascent centres the glyphs: height 100,
        // ascent -30, descent 8 gives (100 + 22) / 2 = 61 as the baseline.
        return (getHeight() - (int) (this.textPaint.descent() + this.textPaint.ascent()) - getPaddingVerticalWhenIsBoxModel()) / 2 + getPaddingTopWhenIsBoxModel();
    }

    @Override
    public final void setBorder(BackgroundSpec.Border.BorderStyle style, Integer width, Integer color) {
        this.backgroundDrawer.setBorder(style, width, color);
    }

    @Override
    public final void drawText(final Canvas canvas) {
        // The renderer background is drawn only when no background or border drawable exists, and
        // before the text so the text stays on top.
        if (this.backgroundDrawable == null && this.borderDrawable == null) {

            backgroundDrawer.setBackgroundBitmap(this.backgroundBitmap);
            backgroundDrawer.state.bounds = new RectF(0, 0, getWidth(), getHeight());
            backgroundDrawer.draw(canvas);

        }
        super.drawText(canvas);

        drawIcon(canvas);

    }

    @Override
    public final void drawTextContent(final Canvas canvas) {
        canvas.drawText(this.text, getTextX(), getTextY(), this.textPaint);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        // The icon is reloaded on every measure pass while a name is set, using the full sizes
        // from the measure specs.
        if (!StringUtils2.isEmpty(this.iconName)) {
            this.availableWidth = width;
            this.availableHeight = height;
            loadIcon(width, height);
        }
    }


    @Override
    public void setBackgroundColor(final Integer color) {
        this.backgroundDrawer.setTintColor(color);
    }

    @Override
    public void setBackgroundImage(final String image) {
        this.backgroundImage = image;

        this.backgroundDrawer.setBackgroundImageUrl(image);
    }

    public void setIconColor(final int color) {
        this.iconColor = color;
    }

    public void setIconName(final String iconName) {
        this.iconName = iconName;
    }

    public final int getIconHalfWidth() {
        // Half the icon size is used as the gap around the icon; it is 0 when there is no icon.
        return (hasIcon() ? this.iconSize / 2 : 0);
    }

    public final int getIconX() {
        if (this.textAlign == Paint.Align.LEFT)
            return getPaddingLeftWhenIsBoxModel() + (hasIcon() ? getIconHalfWidth() : 0);
        // Space left after the clamped text width, the icon and its gap. With the figures above,
        // 300 - 160 = 140, so a centred icon starts at 70 and ends at 110, leaving the 20-pixel
        // gap before the text at 130.
        final int freeWidth = getWidth() - (Math.min(this.textBounds.width(), getWidth() - (getIconHalfWidth() + this.iconWidth)) + (getIconHalfWidth() + this.iconWidth)) - getPaddingHorizontalWhenIsBoxModel();
        if (this.textAlign == Paint.Align.RIGHT)
            return getPaddingLeftWhenIsBoxModel() + (hasIcon() ? freeWidth - getIconHalfWidth() : freeWidth);
        return freeWidth / 2 + getPaddingLeftWhenIsBoxModel();
    }

    public final void loadIcon(final int width, final int height) {
        this.iconBitmap = AppContext.getInstance().getImageLoader().loadBitmap(this.iconName, width, height, this.presenter.imageOptions);

        if (hasIcon()) {
            this.h = this.iconSize;

            // Width keeps the bitmap's aspect ratio at height iconSize: an 80-wide, 160-high
            // bitmap at iconSize 40 gives 40 / 160 * 80 = 20.
            this.iconWidth = (int) (this.h / (float) this.iconBitmap.getHeight() * this.iconBitmap.getWidth());
        }
    }

    public final boolean hasIcon() {
        // An icon counts only when a bitmap loaded and the name is non-empty.
        return this.iconBitmap != null && !StringUtils2.isEmpty(this.iconName);
    }

    public final void drawIcon(final Canvas canvas) {
        if (hasIcon()) {
            if (this.iconColor != 0xFFFFFFFF)
                this.iconPaint.setColorFilter(new PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN));

            // The scaled copy replaces iconBitmap, so later draws scale that copy again rather
            // than the loaded original.
            this.iconBitmap = Bitmap.createScaledBitmap(this.iconBitmap, this.iconWidth, this.h, false);
            canvas.drawBitmap(this.iconBitmap, getIconX(), (getHeight() - this.h - getPaddingVerticalWhenIsBoxModel()) / 2, this.iconPaint);
        }
    }
}
