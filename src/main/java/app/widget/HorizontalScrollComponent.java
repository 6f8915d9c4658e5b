/*
 * Wraps a HorizontalScrollView as a configurable layout component that stores sizes, positions,
 * margins, effects and background settings through the ComponentProps setters. onMeasure drives
 * the flow: it resolves margins, subtracts them from the offered size, lets fixed sizes replace
 * the result, measures the children to that exact size and then reapplies the stored background
 * colour or image. onLayout places the children in a row from the padding offset before the base
 * class layout runs. Every scroll movement stops the shared ScriptRunner worker.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.ButterKnife$1;

import butterknife.ViewCollections$1;

import app.text.Strings2;

import app.core.ConfigurationProcessor;

import app.controls.DensityUtils;

import app.controls.AppContext;

import app.config.sync.ScriptRunner;

import androidx.appcompat.widget.o_2;

import net.dorlevan.VTCommonActivity;

public final class HorizontalScrollComponent extends HorizontalScrollView implements ComponentProps {

    /**
     * -1 marks an unset size; fixedWidth and fixedHeight, when set, replace the margin-adjusted
     * size in onMeasure, while the percentages are only stored and returned.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;

    /**
     * Values from setMargins; resolveMargins turns them into outer pixel margins unless the
     * matching fixed override is set.
     */
    public float paddingLeft = 0;
    public float paddingTop = 0;
    public float paddingRight = 0;
    public float paddingBottom = 0;

    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;

    /**
     * -1 means no override for that side.
     */
    public float fixedLeftMargin = -1;
    public float fixedRightMargin = -1;
    public float fixedTopMargin = -1;
    public float fixedBottomMargin = -1;

    public int fixedWidth = -1;
    public int fixedHeight = -1;
    /**
     * Item sizes default to 0 rather than -1, and this class only stores and returns them.
     */
    public int itemFixedWidth;
    public int fixedItemHeight;

    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;

    /**
     * Applied at the end of each onMeasure; a null or empty drawable name and a null colour are
     * skipped.
     */
    public String backgroundDrawable;
    public Integer backgroundColor;

    public int zIndex = 0;

    public int xPosition = 0;
    public int yPosition = 0;

    public ComponentProps.PositionType positionType = PositionType.RELATIVE;

    public String onLoadEffect = null;
    public String onCallEffect = null;

    public boolean onLoadEffectExecuted = false;

    public HorizontalScrollComponent(VTCommonActivity activity) {
        super(activity);
    }

    @Override
    public final void resolveMargins() {
        // A side's override, when not -1, is rounded by adding 0.5 and truncating, e.g. 7.5 gives
        // 8; otherwise its setMargins value goes through DensityUtils.toPixels. onMeasure calls
        // this first, so every pass uses current margins.
        measuredLeftMargin = this.fixedLeftMargin == -1 ? DensityUtils.toPixels(paddingLeft) : (int)(fixedLeftMargin + 0.5f);
        measuredRightMargin = this.fixedRightMargin == -1 ? DensityUtils.toPixels(paddingRight) : (int)(fixedRightMargin + 0.5f);
        measuredTopMargin = this.fixedTopMargin == -1 ? DensityUtils.toPixels(paddingTop) : (int)(fixedTopMargin + 0.5f);
        measuredBottomMargin = this.fixedBottomMargin == -1 ? DensityUtils.toPixels(paddingBottom) : (int)(fixedBottomMargin + 0.5f);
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

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        // Only records the values; onMeasure converts them through resolveMargins.
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    public int getFixedItemHeight() {
        return fixedItemHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    public int getItemFixedWidth() {
        return itemFixedWidth;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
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
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public final void setMarginOverrides(float left, float top, float right, float bottom) {
        int probe = ViewCollections$1.a();
        ViewCollections$1.b(4, 35, probe * 5 % probe != 0 ? Strings2.decodeValue(69, 114, "") : "");
        int probe2 = ViewCollections$1.a();
        ViewCollections$1.b(2, 47, probe2 * 2 % probe2 == 0 ? "" : ConfigurationProcessor.decodeText(9, 106, ""));
        // Used from the next measure pass, since onMeasure resolves margins each time.
        this.fixedLeftMargin = left;
        this.fixedTopMargin = top;
        this.fixedRightMargin = right;
        this.fixedBottomMargin = bottom;
    }

    // Lays the children out side by side, starting at the padding offset
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int probe = o_2.A();
        o_2.B(3, 106, probe * 3 % probe == 0 ? "" : o_2.B(9, 106, ""));
        int probe2 = o_2.A();
        o_2.B(5, 62, probe2 * 5 % probe2 == 0 ? "" : ButterKnife$1.b(46, ""));
        int left = getLeft();
        int probe3 = o_2.A();
        o_2.B(2, 100, probe3 * 2 % probe3 != 0 ? ConfigurationProcessor.decodeText(117, 4, "") : "");
        int top = getTop();
        int probe4 = o_2.A();
        o_2.B(4, 14, probe4 * 2 % probe4 != 0 ? ViewCollections$1.b(8, 11, "") : "");
        int width = getWidth();
        int probe5 = o_2.A();
        o_2.B(6, 49, probe5 * 4 % probe5 == 0 ? "" : ConfigurationProcessor.decodeText(41, 20, ""));
        int height = getHeight();

        int subViewCount = getChildCount();

        // Example: with left padding 8 and children 100 and 50 pixels wide, the first spans 8 to
        // 108 and the second 108 to 158, with no gap between them.
        int offsetX = getPaddingLeft();
        int offsetY = getPaddingTop();
        for (int i = 0; i < subViewCount; i++) {
            View child = getChildAt(i);
            child.layout(offsetX, offsetY, offsetX + child.getMeasuredWidth(), offsetY + child.getMeasuredHeight());
            // Only x advances, so all children share the same top edge whatever their heights.
            offsetX += child.getMeasuredWidth();
        }

        // The base class layout runs after this placement, so the scroll view's own layout
        // handling still takes place.
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE view measures as 0 by 0 and skips all the background work below.
        if (getVisibility() == View.GONE) {
            this.setMeasuredDimension(0, 0);
            return;
        }

        // The background is cleared first and set again only from the stored colour or image after
        // measuring, so a value cleared with a null setter stops showing on the next pass.
        this.setBackground(null);

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        NativeBufferUtils.reportMeasureMode(widthMode);
        NativeBufferUtils.reportMeasureMode(heightMode);

        resolveMargins();

        // Example: a 400-pixel width spec with 10-pixel left and right margins leaves 380; a
        // fixedWidth of 300 then replaces it, since fixed sizes ignore the margins.
        width = width - measuredLeftMargin - measuredRightMargin;
        height = height - measuredTopMargin - measuredBottomMargin;

        if (fixedWidth != -1) {
            width = fixedWidth;
        }

        if (fixedHeight != -1) {
            height = fixedHeight;
        }

        // The final size becomes this view's measured size and is also passed to the base class as
        // EXACTLY specs, so the children are measured against it.
        setMeasuredDimension(width, height);

        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The colour is applied first and the image second, so when both are set the bitmap
        // background replaces the colour.
        if (backgroundColor != null) {
            this.setBackgroundColor(backgroundColor);
        }

        if (backgroundDrawable!=null && !backgroundDrawable.equals("")) {
            // The image is loaded at the measured width and height through the shared image loader
            // on every measure pass.
            Bitmap backgroundBitmap = AppContext.getInstance().getImageLoader().loadBitmap(backgroundDrawable, width, height, null);
            setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
        }

    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Each scroll position change stops the shared ScriptRunner worker.
        ScriptRunner.getInstance().stopWorker();

    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public void setComponentBackgroundColor(Integer componentBackgroundColor) {
        // Only stored; it takes effect at the next measure pass.
        this.backgroundColor = componentBackgroundColor;
    }

    @Override
    public void setComponentBackgroundDrawable(String componentBackgroundDrawable) {
        // The stored name is loaded as an image at the next measure pass unless it is null or
        // empty.
        this.backgroundDrawable = componentBackgroundDrawable;
    }

    @Override
    public void setComponentInnerAlignment(String componentInnerAlignment) {
        // HorizontalScrollComponent does not implement this method
    }

    @Override
    public void setComponentVerticalAlignment(String componentVerticalAlignment) {
        // HorizontalScrollComponent does not implement this method
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    public void setFixedItemHeight(int fixedItemHeight) {
        this.fixedItemHeight = fixedItemHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public void setItemFixedWidth(int itemFixedWidth) {
        this.itemFixedWidth = itemFixedWidth;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }
}
