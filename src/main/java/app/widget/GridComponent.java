/*
 * Wraps a GridView as a configurable layout component that stores sizes, positions, margins,
 * effect names and a ComponentModel through the ComponentProps setters and hands them back through
 * the getters. resolveMargins turns the stored margin values into pixel margins, preferring an
 * override from setMarginOverrides over the density-converted value from setMargins. onMeasure
 * reports the offered size to the ComponentModel before the GridView measures normally, so
 * setComponent must be called before the view is first measured. Background and vertical alignment
 * are accepted but ignored, while inner alignment is mapped onto the grid's gravity.
 */
package app.widget;

import android.view.Gravity;
import android.view.View;
import android.widget.GridView;

import butterknife.ViewCollections$1;

import app.text.Strings2;

import app.core.ConfigurationProcessor;

import app.controls.DensityUtils;

import androidx.appcompat.widget.o_2;

import unnamed.MessageUtils;

import app.config.ui2.ComponentModel;

import net.dorlevan.VTCommonActivity;

public final class GridComponent extends GridView implements ComponentProps {
    /**
     * Size fields use -1 to mean unset; this class only stores and returns them, for the parent
     * layout to read through the getters.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;

    /**
     * Values given to setMargins; despite the field names they feed the outer margins computed in
     * resolveMargins, not the view's own padding.
     */
    public float paddingLeft = 0;
    public float paddingTop = 0;
    public float paddingRight = 0;
    public float paddingBottom = 0;

    /**
     * Per-side overrides from setMarginOverrides; -1 means no override, so resolveMargins falls
     * back to the matching setMargins value.
     */
    public float fixedLeftMargin = -1;
    public float fixedRightMargin = -1;
    public float fixedTopMargin = -1;
    public float fixedBottomMargin = -1;

    /**
     * Pixel margins written by resolveMargins and returned by the getMeasured...Margin methods;
     * they stay 0 until resolveMargins has run.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;

    public int fixedWidth = -1;
    public int fixedHeight = -1;

    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;

    public int zIndex = 0;

    public int xPosition = 0;
    public int yPosition = 0;

    public ComponentProps.PositionType positionType = ComponentProps.PositionType.RELATIVE;

    public String onLoadEffect = null;
    public String onCallEffect = null;

    public boolean onLoadEffectExecuted = false;

    /**
     * Model told about every measure pass of a visible or invisible grid; null until setComponent
     * is called.
     */
    public ComponentModel component = null;

    public GridComponent(VTCommonActivity activity) {
        super(activity);
        // Starts with zero inner padding; the spacing values this class stores are kept separately
        // and exposed only as margins.
        setPadding(0, 0, 0, 0);
    }

    @Override
    public final void resolveMargins() {
        // For each side, an override other than -1 wins and is rounded by adding 0.5 and
        // truncating, e.g. 12.6 gives 13 and 12.4 gives 12; otherwise the setMargins value is
        // converted through DensityUtils.toPixels. Call this after changing either set of values,
        // because the getters only return what the last call computed.
        measuredLeftMargin = fixedLeftMargin == -1 ? DensityUtils.toPixels(paddingLeft) : (int)(fixedLeftMargin + 0.5f);
        measuredRightMargin = fixedRightMargin == -1 ? DensityUtils.toPixels(paddingRight) : (int)(fixedRightMargin + 0.5f);
        measuredTopMargin = fixedTopMargin == -1 ? DensityUtils.toPixels(paddingTop) : (int)(fixedTopMargin + 0.5f);
        measuredBottomMargin = fixedBottomMargin == -1 ? DensityUtils.toPixels(paddingBottom) : (int)(fixedBottomMargin + 0.5f);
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
        // Only records the values; nothing is converted until resolveMargins runs.
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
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

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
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
    public ComponentProps.PositionType getPositionType() {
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
        ViewCollections$1.b(4, 22, probe * 4 % probe == 0 ? "" : ConfigurationProcessor.decodeText(73, 62, ""));
        int probe2 = ViewCollections$1.a();
        ViewCollections$1.b(2, 16, probe2 * 5 % probe2 != 0 ? MessageUtils.decode(113, "") : "");
        // The overrides take effect only at the next resolveMargins call; passing -1 for a side
        // removes that side's override.
        fixedLeftMargin = left;
        fixedTopMargin = top;
        fixedRightMargin = right;
        fixedBottomMargin = bottom;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE grid takes no space and skips both the model notification and the GridView
        // measurement.
        if (getVisibility() == View.GONE) {
            this.setMeasuredDimension(0, 0);
            return;
        }

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Reports the raw spec sizes, with no margins removed and no mode check; this throws if
        // setComponent has not been called.
        this.component.onSizeMeasured(width, height);

        int childCount = this.getChildCount();

        // The specs are passed on unchanged, so the grid measures exactly as a plain GridView
        // would.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    public void setComponent(ComponentModel comp) {
        component = comp;
    }

    @Override
    public void setComponentBackgroundColor(Integer componentBackgroundColor) {
        // GridView does not implement this method
    }

    @Override
    public void setComponentBackgroundDrawable(String componentBackgroundDrawable) {
        // GridView does not implement this method
    }

    @Override
    public void setComponentInnerAlignment(String componentInnerAlignment) {
        // A null alignment is replaced before the comparisons below, so equalsIgnoreCase is never
        // called on null.
        if (componentInnerAlignment == null) {
            int probe = o_2.A();
            componentInnerAlignment = o_2.B(
                    1,
                    67,
                    probe * 5 % probe == 0 ? "" : ConfigurationProcessor.decodeText(66, 123, "")
            );
        }
        int probe = o_2.A();
        // Two case-insensitive comparisons choose the gravity: the first match gives LEFT, the
        // second RIGHT, and any other value centres the items horizontally.
        if (componentInnerAlignment.equalsIgnoreCase(
                o_2.B(
                        5,
                        12,
                        probe * 2 % probe != 0 ? Strings2.decodeValue(70, 89, "") : ""
                )
        )) {
            setGravity(Gravity.LEFT);
        } else {
            int probe2 = o_2.A();
            if (componentInnerAlignment.equalsIgnoreCase(
                    o_2.B(
                            5,
                            18,
                            probe2 * 5 % probe2 == 0 ? "" : MessageUtils.decode(115, "")
                    )
            )) {
                setGravity(Gravity.RIGHT);
            } else {
                setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }
    }

    @Override
    public void setComponentVerticalAlignment(String componentVerticalAlignment) {
        // GridView does not implement this method
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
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

    /**
     * Returns the flag set through setOnLoadEffectExecuted; it starts false for a new view.
     */
    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }
}
