/*
 * A view group that holds one carousel child, created in the constructor, and sizes, places and
 * paints it inside a background and border. Most setters forward to the carousel or only store
 * values that onMeasure reads later. onMeasure resolves margins and any fixed size, loads the
 * background bitmap, turns the padding strings into pixels and measures the carousel to the space
 * left. onLayout places the carousel below the top inset and padding, so it relies on measurement
 * having run first.
 */
package app.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import app.border.BorderAttributes;
import app.border.BorderTarget;
import app.collect.BorderDrawer;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.core.ConfigurationProcessor;
import app.overlay.render.BackgroundSpec;
import app.overlay.render.BackgroundView;
import app.overlay.render.OverlayRenderer;
import app.threading.StringUtils2;
import app.widget.ComponentProps;
import ui.carousel.CarouselRecyclerView;

public final class CardsLayout extends ViewGroup implements ComponentProps, BackgroundView, BorderTarget {

    /**
     * Added as the only child in the constructor; the carousel setters below forward to it.
     */
    public CarouselRecyclerView cardsView;

    public void setDefaultValue(int x) {

        cardsView.setDefaultValue(x);
    }

    public void setCardsView(String x) {

        // The string is only wrapped here; CardsToShow maps it to a ratio when getRatio is called.
        CardsToShow y = new CardsToShow(x);
        cardsView.setCardsToShow(y);

    }

    public void setItemViewCacheSize(int x) {
        cardsView.setItemViewCacheSize(x);
    }

    /**
     * Padding is kept as text and turned into pixels in onMeasure by resolveDimension, against the
     * carousel's available width, so a change is applied at the next measure pass.
     */
    public void setPaddingTopValue(String x) {
        paddingTopValue = x;
    }

    public void setPaddingBottomValue(String x) {
        paddingBottomValue = x;
    }

    public void setSpacing(String x) {
        Spacing spacing = new Spacing(x);
        cardsView.setSpacing(spacing);
    }


    /**
     * The component background and alignment calls change nothing here; the background comes from
     * backgroundPainter, fed by setBackgroundColor, setBackgroundImage and setBorder.
     */
    @Override
    public void setComponentBackgroundDrawable(String drawable) {
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    /**
     * -1 marks an unset value; resolveMargins tests the fixed margins against exactly -1.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;
    /**
     * Margin values are in dp; resolveMargins converts them with DensityUtils.dpToPx unless the
     * matching fixed margin is set.
     */
    public float leftMarginValue = 0;
    public float topMarginValue = 0;
    public float rightMarginValue = 0;
    public float bottomMarginValue = 0;
    /**
     * Fixed margins are already in pixels and are rounded to the nearest whole pixel when used.
     */
    public float fixedLeftMargin = -1;
    public float fixedRightMargin = -1;
    public float fixedTopMargin = -1;
    public float fixedBottomMargin = -1;
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    /**
     * A fixed size includes the margins, which onMeasure subtracts; -1 leaves the parent's size in
     * use.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;

    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;
    /**
     * backgroundBitmap caches the loaded image and loadedBackgroundImage its URL, letting
     * onMeasure skip reloading the same URL.
     */
    public Bitmap backgroundBitmap;
    public String backgroundImage;
    public String loadedBackgroundImage;
    public final OverlayRenderer backgroundPainter = new OverlayRenderer();
    public String paddingTopValue = "0";
    public String paddingBottomValue = "0";
    /**
     * Both start at -1 and get real values only in onMeasure; onLayout adds the top one to the
     * child's top.
     */
    public int measuredTopPadding = -1;
    public int measuredBottomPadding = -1;



    public final BorderDrawer insets = new BorderDrawer();


    public CardsLayout(Context context) {

        super(context);

        cardsView = new CarouselRecyclerView(context);
        this.addView(cardsView);

    }




    /**
     * Exactly "0" gives 0. Otherwise any "%" is removed and, if the rest parses as a number, it is
     * taken as a percentage of width even without a "%" sign. If parsing returns the
     * Float.MIN_VALUE marker, the original string goes to StringUtils2.parseSizeToPx and is
     * truncated. A null value throws on the first comparison.
     */
    public final int resolveDimension(int width, String value) {
        if (value.equals("0")) {
            return 0;
        }

        String valueWithoutPercent = value.replace("%", "");
        float floatValue = ConfigurationProcessor.parseFloatSafe(valueWithoutPercent);
        if (floatValue == Float.MIN_VALUE) {

            // Value is a dimension expression, not a number
            float abs = StringUtils2.parseSizeToPx(getContext(), value, true);
            return (int) abs;
        } else {
            // Value is percent
            float percent = (width * floatValue) / 100;
            // Adding 0.5 before truncating rounds to the nearest pixel for positive results: width
            // 300 and "12.5%" gives 37.5, which becomes 38; width 360 and "5%" gives 18.
            return (int) (percent + 0.5);
        }
    }


    @Override
    public final void resolveMargins() {
        // Each side uses its fixed margin when it is not exactly -1, else its dp value converted
        // to pixels; a fixed 12.6 becomes (int) 13.1 = 13.
        this.measuredLeftMargin = this.fixedLeftMargin == -1 ? DensityUtils.dpToPx((float) this.leftMarginValue) : (int) (this.fixedLeftMargin + 0.5F);
        this.measuredRightMargin = this.fixedRightMargin == -1 ? DensityUtils.dpToPx((float) this.rightMarginValue) : (int) (this.fixedRightMargin + 0.5F);
        this.measuredTopMargin = this.fixedTopMargin == -1 ? DensityUtils.dpToPx((float) this.topMarginValue) : (int) (this.fixedTopMargin + 0.5F);
        this.measuredBottomMargin = this.fixedBottomMargin == -1 ? DensityUtils.dpToPx((float) this.bottomMarginValue) : (int) (this.fixedBottomMargin + 0.5F);
    }

    @Override
    public final void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, ComponentProps.PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    /**
     * The background is painted over the full view rectangle before super.dispatchDraw, so the
     * carousel draws on top of it; all of it sits between insets.beginDraw and insets.endDraw.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        float width = (float) getWidth();
        float height = (float) getHeight();
        this.insets.beginDraw(canvas, width, height);
        RectF bounds = new RectF(0, 0, this.getWidth(), this.getHeight());
        backgroundPainter.state.bounds = bounds;
        //drawing the background
        backgroundPainter.setBackgroundBitmap(backgroundBitmap);
        backgroundPainter.draw(canvas);
        super.dispatchDraw(canvas);
        this.insets.endDraw();
    }


    @Override
    public final void setBorder(BackgroundSpec.Border.BorderStyle border, Integer borderColor, Integer borderWidth) {
        // This border style goes to the background renderer, separate from the BorderAttributes
        // passed to insets in setBorderAttributes.
        backgroundPainter.setBorder(border, borderColor, borderWidth);

    }

    @Override
    public void setBackgroundColor(Integer backgroundColor) {
        backgroundPainter.setTintColor(backgroundColor);

    }

    @Override
    public void setBackgroundImage(String imageUrl) {
        // Only the URL is stored here; the bitmap is fetched in the next onMeasure, where a
        // changed URL forces a reload.
        backgroundImage = imageUrl;
        backgroundPainter.setBackgroundImageUrl(imageUrl);
        backgroundPainter.spec.imageSpec.defaultImage = true;

    }

    /**
     * resolveMargins converts these values from dp to pixels; they are not used as percentages.
     */
    @Override
    public final void setMargins(float leftMarginPercentage, float topMarginPercentage, float rightMarginPercentage, float bottomMarginPercentage) {
        this.leftMarginValue = leftMarginPercentage;
        this.topMarginValue = topMarginPercentage;
        this.rightMarginValue = rightMarginPercentage;
        this.bottomMarginValue = bottomMarginPercentage;
    }

    /**
     * Pixel values that replace the dp margins side by side; pass -1 for a side to keep its dp
     * margin.
     */
    @Override
    public final void setMarginOverrides(float leftMarginValue, float topMarginValue, float rightMarginValue, float bottomMarginValue) {
        this.fixedLeftMargin = leftMarginValue;
        this.fixedTopMargin = topMarginValue;
        this.fixedRightMargin = rightMarginValue;
        this.fixedBottomMargin = bottomMarginValue;
    }

    /**
     * The given bounds are not used: the carousel sits at the left inset and at the top inset plus
     * the measured top padding, at its measured size. With left inset 2, top inset 3 and padding
     * 10 it starts at (2, 13).
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {

        final int borderLeft = insets.getLeftInset();
        final int borderTop = insets.getTopInset() + measuredTopPadding;
        cardsView.layout(borderLeft, borderTop, borderLeft + cardsView.getMeasuredWidth(), borderTop + cardsView.getMeasuredHeight());

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // An unspecified height of 0 is treated as unbounded
        int availableHeight = (heightMode == 0 && heightSize == 0) ? 16777215 : heightSize;

        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
        } else {
            // specWidth is the size provided from parent view
            int width = specWidth;
            int height = availableHeight;


            // Margins are resolved first because a fixed size has them subtracted: a fixed width
            // of 400 with left and right margins of 10 gives width 380.
            resolveMargins();

            // If Width is set that overrides whatever was provided by the parent view
            if (fixedWidth != -1) {
                width = fixedWidth - (measuredLeftMargin + measuredRightMargin);
            }

            // If Height is set that overrides whatever was provided by the parent
            if (fixedHeight != -1) {
                height = fixedHeight - (measuredTopMargin + measuredBottomMargin);
            }

            // The bitmap is loaded synchronously at the current size. It is reloaded only when the
            // URL changed or no bitmap exists, not when the size changes. A null or empty URL
            // skips loading and clears any loaded bitmap.
            if (backgroundImage != null && !backgroundImage.equals("")
                    && (backgroundBitmap == null || !backgroundImage.equals(loadedBackgroundImage))) {
                // The bitmap is requested at the full measured size, before insets and padding are
                // taken off.
                backgroundBitmap = AppContext.getInstance().getImageLoader().loadBitmap(backgroundImage, width, height, null);
                loadedBackgroundImage = backgroundImage;
            } else if (backgroundImage == null || backgroundImage.equals("")) {
                backgroundBitmap = null;
                loadedBackgroundImage = null;
            }

            // This width is both the carousel's exact width and the base for percentage padding:
            // width 380 with horizontal insets of 20 gives 360, so "5%" padding becomes 18 pixels.
            int cardsMaxAllowedWidth = width - insets.getHorizontalInsets();


            measuredTopPadding = resolveDimension(cardsMaxAllowedWidth, paddingTopValue);
            measuredBottomPadding = resolveDimension(cardsMaxAllowedWidth, paddingBottomValue);

            // Vertical insets and both paddings come off the height, leaving the carousel only the
            // space between them; both specs below are EXACTLY, so the carousel takes these sizes
            // as given.
            int cardsMaxAllowedHeight = height - insets.getVerticalInsets() - (measuredTopPadding + measuredBottomPadding);

            int widthAvailable = View.MeasureSpec.makeMeasureSpec(cardsMaxAllowedWidth, View.MeasureSpec.EXACTLY);
            int heightAvailable = View.MeasureSpec.makeMeasureSpec(cardsMaxAllowedHeight, View.MeasureSpec.EXACTLY);
            cardsView.measure(widthAvailable, heightAvailable);

            // The view reports the parent's spec sizes, or the fixed sizes less margins, whatever
            // the spec modes were.
            setMeasuredDimension(width, height);
        }

    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public ComponentProps.PositionType getPositionType() {
        return positionType;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public void setFixedWidth(int width) {
        fixedWidth = width;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setBorderAttributes(BorderAttributes attrs) {
        // These attributes go to insets, whose inset sizes onMeasure and onLayout read.
        this.insets.setAttributes(attrs);
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public int getMeasuredLeftMargin() {
        // Measured margins hold pixel values from the latest resolveMargins call, made in each
        // onMeasure of a view that is not gone, and stay 0 before it.
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return this.fixedHeight;
    }
}
