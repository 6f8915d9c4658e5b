/*
 * Hosts one child, which must be a TextView, inside a LinearLayout and sizes and places it by hand
 * from properties pushed in through the ComponentProps setters. onMeasure clears the background
 * and may apply resolved inset padding. It then measures the child against the parent spec or a
 * fixed size, wraps to the child when no percentage or exact size applies, and reapplies a
 * background color or bitmap. onLayout positions the child from the two alignment strings,
 * shifting by the same resolved insets when IntReader.hasLayoutInsets is true. resolveMargins must
 * run before the measured margin getters return anything but zero, and report feeds the strings
 * the resolver reads.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.controls.AppContext;
import app.controls.DensityUtils;
import butterknife.ButterKnife$1;
import layout2.Counts;
import layout2.Reporter;
import layout2.SpacingResolver;
import app.config.ui.ConfigLayoutLoader;
import strings.Strings2;
import textcodec.TextCodec;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import util.IntReader;

/**
 * widthPercentage, heightPercentage, fixedWidth, fixedHeight and the four margin values use -1 as
 * an unset marker that onMeasure and resolveMargins test for exactly, so a real value of -1 cannot
 * be expressed.
 */
public final class AlignedLayout extends LinearLayout implements ComponentProps, Reporter {
    public String backgroundDrawable;
    public Integer backgroundColor;
    public float widthPercentage = -1;
    public float heightPercentage = -1;
    public float leftInset = 0;
    public float topInset = 0;
    public float rightInset = 0;
    public float bottomInset = 0;
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    public float leftMarginValue = -1;
    public float rightMarginValue = -1;
    public float topMarginValue = -1;
    public float bottomMarginValue = -1;
    public String innerAlignment = "";
    public String verticalAlignment = "";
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

    public final SpacingResolver layoutResolver;

    public AlignedLayout(Context context) {
        super(context);
        // Built once per view from ConfigLayoutLoader.instance, so that loader must be set up
        // before any AlignedLayout is created; report later overwrites four of the resolver's
        // fields.
        layoutResolver = new SpacingResolver(ConfigLayoutLoader.instance.getPrimarySource(), ConfigLayoutLoader.instance.getSecondarySource());
    }

    /**
     * Compares verticalAlignment, ignoring case, with the string returned by ButterKnife$1.b; a
     * null passed to setComponentVerticalAlignment makes this throw a NullPointerException.
     */
    public final boolean isBottomAligned() {
        int seed = ButterKnife$1.a();
        return verticalAlignment.equalsIgnoreCase(ButterKnife$1.b(2, seed * 3 % seed != 0 ? ButterKnife$1.b(40, "") : ""));
    }

    /**
     * Same case-insensitive test of verticalAlignment, against the string from
     * MessageUtils.decode, with the same failure on null.
     */
    public final boolean isVerticallyCentered() {
        int seed = MessageUtils.seed();
        return verticalAlignment.equalsIgnoreCase(MessageUtils.decode(5, seed * 4 % seed != 0 ? r0_2.A(78, 10, "") : ""));
    }

    /**
     * onLayout tests isLeftAligned first, so this only decides placement when the left test fails;
     * anything matching neither is centered.
     */
    public final boolean isRightAligned() {
        int seed = StringDecoder.seed();
        return innerAlignment.equalsIgnoreCase(StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : MessageUtils.decode(126, "")));
    }

    // An empty alignment counts as left
    public final boolean isLeftAligned() {
        int seed = TextCodec.seed();
        return innerAlignment.equalsIgnoreCase(TextCodec.decode(3, seed * 4 % seed != 0 ? Strings2.decode(115, 4, "") : ""))
                || innerAlignment.equalsIgnoreCase("");
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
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
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public int getzIndex() {
        return zIndex;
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
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public void setxPosition(int pos) {
        xPosition = pos;
    }

    @Override
    public void setyPosition(int pos) {
        yPosition = pos;
    }

    @Override
    public final void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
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
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        onLoadEffectExecuted = executed;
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
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setWidthPercentage(float value) {
        widthPercentage = value;
    }

    @Override
    public void setHeightPercentage(float value) {
        heightPercentage = value;
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
        this.innerAlignment = alignment;
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
        this.verticalAlignment = alignment;
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        this.backgroundColor = color;
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        this.backgroundDrawable = drawable;
    }

    @Override
    public final void setMargins(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        this.leftInset = paddingLeft;
        this.topInset = paddingTop;
        this.rightInset = paddingRight;
        this.bottomInset = paddingBottom;
    }

    @Override
    public final void setMarginOverrides(float leftValue, float topValue, float rightValue, float bottomValue) {
        int seed = o_2.A();
        o_2.B(4, 16, seed * 3 % seed == 0 ? "" : r0_2.A(63, 4, ""));
        int seed2 = o_2.A();
        o_2.B(4, 47, seed2 * 5 % seed2 != 0 ? ButterKnife$1.b(77, "") : "");
        // Overrides are stored as pixel values; passing -1 for a side keeps that side on its
        // density-scaled inset in resolveMargins.
        this.leftMarginValue = leftValue;
        this.topMarginValue = topValue;
        this.rightMarginValue = rightValue;
        this.bottomMarginValue = bottomValue;
    }

    @Override
    public final void report(String marginStart, String marginEnd, String paddingStart, String paddingEnd) {
        // Only stores the four strings on the resolver, which onMeasure and onLayout query through
        // resolveBounds; nothing is recomputed here.
        layoutResolver.startMargin = marginStart;
        layoutResolver.endMargin = marginEnd;
        layoutResolver.topPadding = paddingStart;
        layoutResolver.bottomPadding = paddingEnd;
    }

    @Override
    public final void resolveMargins() {
        // Each side uses its override when set, rounded half up by adding 0.5 and truncating (12.6
        // gives 13, 12.4 gives 12), and otherwise converts the inset with DensityUtils.toPixels.
        measuredLeftMargin = (leftMarginValue == -1) ? DensityUtils.toPixels(leftInset) : (int) (leftMarginValue + 0.5f);
        measuredRightMargin = (rightMarginValue == -1) ? DensityUtils.toPixels(rightInset) : (int) (rightMarginValue + 0.5f);
        measuredTopMargin = (topMarginValue == -1) ? DensityUtils.toPixels(topInset) : (int) (topMarginValue + 0.5f);
        measuredBottomMargin = (bottomMarginValue == -1) ? DensityUtils.toPixels(bottomInset) : (int) (bottomMarginValue + 0.5f);
    }

    @Override
    public final void onLayout(boolean modeExactWidth, int parentWidthMax, int parentHeightMax, int childWidthMax, int fixedHeightValue) {
        int childX, childY;
        // The first child is cast through ComponentProps to TextView, so a child that is not both
        // throws ClassCastException, and a missing child leads to a NullPointerException at the
        // first size read.
        TextView child = (TextView) (ComponentProps) getChildAt(0);

        // With insets, bounds.scrolls and bounds.pages act as left and top offsets, and
        // bounds.retries and bounds.errors are taken off the width and height before aligning.
        if(IntReader.hasLayoutInsets(this)){
            ViewParent parentLayout = this.getParent();
            Counts bounds = layoutResolver.resolveBounds(parentLayout, null);

            int childMeasuredWidth = child.getMeasuredWidth();
            if (isLeftAligned()) {
                child.setGravity(Gravity.LEFT);
                childX = 0 + bounds.scrolls;
            } else if (isRightAligned()) {
                child.setGravity(Gravity.RIGHT);
                // With scrolls 10, width 200, retries 30 and a 50 px child, childX = 10 + 200 - 30
                // - 50 = 130.
                childX = (int) ((bounds.scrolls + getWidth()) - bounds.retries - childMeasuredWidth);
            } else {
                child.setGravity(Gravity.CENTER_HORIZONTAL);
                // The leftover space is halved with integer division: (200 - 30 - 50) / 2 = 60,
                // plus 10 gives 70; a child wider than the free space gets a negative offset.
                childX = (int)(bounds.scrolls + (getWidth() - bounds.retries - childMeasuredWidth) / 2);
            }

            childY = 0;

            int childMeasuredHeight = child.getMeasuredHeight();
            if (isBottomAligned()) {
                // Bottom and centered placement mirror the horizontal formulas, with pages as the
                // top offset and errors as the extra height.
                childY = (bounds.pages + getHeight()) - bounds.errors - childMeasuredHeight;
            } else if (isVerticallyCentered()) {
                childY = bounds.pages + (getHeight() - bounds.errors - childMeasuredHeight)/2;
            } else {
                childY = bounds.pages;
            }
        }else{
            int childMeasuredWidth = child.getMeasuredWidth();
            if (isLeftAligned()) {
                child.setGravity(Gravity.LEFT);
                childX = 0;
            } else if (isRightAligned()) {
                child.setGravity(Gravity.RIGHT);
                // Without insets the child is aligned against the full width; width 200 and a 50
                // px child give 150 here and 75 when centered.
                childX = getWidth() - childMeasuredWidth;
            } else {
                child.setGravity(Gravity.CENTER_HORIZONTAL);
                childX = (getWidth() - childMeasuredWidth) / 2;
            }

            childY = 0;

            int childMeasuredHeight = child.getMeasuredHeight();
            // Here the centered test runs before the bottom test; anything else keeps childY at 0,
            // the top.
            if (isVerticallyCentered()) {
                childY = (getHeight() - childMeasuredHeight) / 2;
            } else if (isBottomAligned()) {
                childY = getHeight() - childMeasuredHeight;
            }
        }

        // The child is laid out at its measured size from the chosen corner, whether or not that
        // fits inside this view.
        child.layout(childX, childY, childX + child.getMeasuredWidth(), childY + child.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view reports 0 x 0 and returns before the background is touched, so it keeps
        // whatever background it had.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        // Cleared on every pass so a color or bitmap removed since the last measure does not
        // linger; it is reapplied at the end when one is still set.
        setBackground(null);

        if(IntReader.hasLayoutInsets(this)){
            ViewParent parentLayout = this.getParent();
            Counts bounds = layoutResolver.resolveBounds(parentLayout, null);
            // Padding is set only when the resolver marks the bounds active, using scrolls, pages,
            // clicks and taps as left, top, right and bottom.
            if(bounds.active){
                setPadding(bounds.scrolls, bounds.pages, bounds.clicks, bounds.taps);
            }
        }

        int parentWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // The parent's modes are reported before the fixed sizes below replace them.
        NativeBufferUtils.reportMeasureMode(parentWidthMode);
        NativeBufferUtils.reportMeasureMode(parentHeightMode);

        // A fixed size replaces both the offered size and the mode, so fixedWidth 300 under an
        // AT_MOST 500 parent measures the child with EXACTLY 300.
        if (fixedWidth != -1) {
            w = fixedWidth;
            parentWidthMode = MeasureSpec.EXACTLY;
        }

        if (fixedHeight != -1) {
            h = fixedHeight;
            parentHeightMode = MeasureSpec.EXACTLY;
        }

        int childWidthSpec = MeasureSpec.makeMeasureSpec(w, parentWidthMode);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(h, parentHeightMode);

        View child = getChildAt(0);
        // measureChild folds this view's padding and the child's layout params into the final
        // child specs.
        measureChild(child, childWidthSpec, childHeightSpec);

        int childMeasuredWidth = getChildAt(0).getMeasuredWidth();
        int childMeasuredHeight = getChildAt(0).getMeasuredHeight();

        // Wraps to the child only when no percentage is set and the size is not exact; an
        // UNSPECIFIED size of 0 with a 120 px child gives width 120, while a set percentage keeps
        // the offered size.
        if(widthPercentage == -1 && parentWidthMode != MeasureSpec.EXACTLY) {
            w = childMeasuredWidth;
        }

        if(heightPercentage == -1 && parentHeightMode != MeasureSpec.EXACTLY) {
            h = childMeasuredHeight;
        }

        setMeasuredDimension(w, h);

        if(backgroundColor != null) {
            setBackgroundColor(backgroundColor);
        }

        // An empty name counts as no drawable; otherwise the bitmap is loaded at the just-measured
        // w by h on every measure pass.
        if(backgroundDrawable != null && !backgroundDrawable.equals("")) {
            Bitmap b = AppContext.getInstance().getImageLoader().loadBitmap(backgroundDrawable, w, h, null);
            setBackground(new BitmapDrawable(getResources(), b));
        }
    }
}
