/*
 * A horizontal progress bar that sizes itself from stored margins, fixed sizes and width or height
 * percentages. onMeasure resolves the margins and applies the percentages. Once both instantiated
 * and roundedDrawables have been set, it rebuilds the progress drawable with rounded corners and
 * then clears both flags. A background image name set through setComponentBackgroundDrawable is
 * loaded at the computed size on each measure pass. onLayout is left empty.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;

import butterknife.ViewCollections$1;

import app.config.ui2.ComponentPresenter;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.core.CommonUtils;
import text.Strings2;

public final class RoundedProgressBar extends ProgressBar implements ComponentProps {

    public float widthPercentage = -1f;

    public float heightPercentage = -1f;

    public float leftDp = 0f;

    public float rightDp = 0f;

    public float topDp = 0f;

    public float bottomDp = 0f;

    public float leftOverride = -1f;

    public float rightOverride = -1f;

    public float topOverride = -1f;

    public float bottomOverride = -1f;

    public int measuredLeftMargin = 0;

    public int measuredRightMargin = 0;

    public int measuredTopMargin = 0;

    public int measuredBottomMargin = 0;

    public int fixedWidth = -1;

    public int fixedHeight = -1;

    public float aleftPercentage = -1f;

    public float atopPercentage = -1f;

    public float aleftFixed = -1f;

    public float atopFixed = -1f;

    public int zIndex = 0;

    public int xPosition = 0;

    public int yPosition = 0;

    public String backgroundImage;

    public PositionType positionType = ComponentProps.PositionType.DEFAULT;

    public String onLoadEffect = null;

    public String callEffect = null;

    public boolean loadEffectExecuted = false;

    /**
     * Together with roundedDrawables this arms the one-time corner rounding in onMeasure; both
     * flags are cleared once it runs.
     */
    public boolean instantiated;

    public boolean roundedDrawables;

    public RoundedProgressBar(ComponentPresenter com) {
        // The horizontal style supplies a layered progress drawable, which the LayerDrawable cast
        // in onMeasure relies on.
        super(com.context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public void setInstantiationTime(boolean instantiated)
    {
        this.instantiated = instantiated;
    }

    @Override
    public void setHeightPercentage(float heightPercentage)
    {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlign)
    {
        // do nothing
    }

    @Override
    public void setComponentInnerAlignment(String innerAlign)
    {
        // do nothing
    }

    @Override
    public float getAleftFixed()
    {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage()
    {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed()
    {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage()
    {
        return atopPercentage;
    }

    @Override
    public int getFixedHeight()
    {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth()
    {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage()
    {
        return heightPercentage;
    }

    @Override
    public int getMeasuredBottomMargin()
    {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin()
    {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin()
    {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin()
    {
        return measuredTopMargin;
    }

    @Override
    public String getOnCallEffect()
    {
        return callEffect;
    }

    @Override
    public String getOnLoadEffect()
    {
        return onLoadEffect;
    }

    @Override
    public PositionType getPositionType()
    {
        return positionType;
    }

    @Override
    public float getWidthPercentage()
    {
        return widthPercentage;
    }

    @Override
    public int getxPosition()
    {
        return xPosition;
    }

    @Override
    public int getyPosition()
    {
        return yPosition;
    }

    @Override
    public int getzIndex()
    {
        return zIndex;
    }

    @Override
    public boolean isOnLoadEffectExecuted()
    {
        return loadEffectExecuted;
    }

    public void setChangeDrawablesToRounded(boolean roundedDrawables)
    {
        this.roundedDrawables = roundedDrawables;
    }

    @Override
    public void setComponentBackgroundColor(Integer color)
    {
        // The Integer is unboxed here, so a null color throws NullPointerException.
        setBackgroundColor(color);
    }

    @Override
    public void setComponentBackgroundDrawable(String url)
    {
        // Only stores the name; the image is loaded in onMeasure.
        backgroundImage = url;
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect)
    {
        this.onLoadEffect = onLoadEffect;
        this.callEffect = onCallEffect;
    }

    @Override
    public void setFixedHeight(int measuredHeight)
    {
        fixedHeight = measuredHeight;
    }

    @Override
    public void setFixedWidth(int measuredWidth)
    {
        fixedWidth = measuredWidth;
    }

    @Override
    public void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType type)
    {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = type;
    }

    @Override
    public void setMarginOverrides(float leftDp, float topDp, float rightDp, float bottomDp)
    {
        int seed = CommonUtils.getSeedValue();
        CommonUtils.transformChars(2, 59, seed * 3 % seed == 0 ? "" : Strings2.resolve(88, 90, ""));
        int seed1 = CommonUtils.getSeedValue();
        CommonUtils.transformChars(1, 119, seed1 * 4 % seed1 != 0 ? ViewCollections$1.b(66, 73, "") : "");
        // Overrides are pixels; -1 means resolveMargins falls back to the dp margin.
        leftOverride = leftDp;
        topOverride = topDp;
        rightOverride = rightDp;
        bottomOverride = bottomDp;
    }

    /**
     * Sets the percentage of the parent container width to be used by the progress bar, 0.0f to 100.0f.
     * 		It is resolved in the upcoming onMeasure.
     */
    @Override
    public void setWidthPercentage(float percentage)
    {
        widthPercentage = percentage;
    }

    @Override
    public void setxPosition(int xPosition)
    {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition)
    {
        this.yPosition = yPosition;
    }

    /**
     * Sets whether the load effect of the component has been executed.
     */
    @Override
    public void setOnLoadEffectExecuted(boolean executed)
    {
        loadEffectExecuted = executed;
    }

    /**
     * Sets the component margins in dp.
     */
    @Override
    public void setMargins(float leftDp, float topDp, float rightDp, float bottomDp)
    {
        this.leftDp = leftDp;
        this.topDp = topDp;
        this.rightDp = rightDp;
        this.bottomDp = bottomDp;
    }

    /**
     *  Resolves the measured margins from the overrides, or from the dp values where an override is -1.
     */
    @Override
    public void resolveMargins()
    {
        // An override of -1 uses the dp value converted by DensityUtils, and any other value is
        // rounded pixels, so 12.5 gives 13.
        measuredLeftMargin = (leftOverride == -1) ? DensityUtils.toPixels(leftDp) : (int)(leftOverride + 0.5f);
        measuredRightMargin = (rightOverride == -1) ? DensityUtils.toPixels(rightDp) : (int)(rightOverride + 0.5f);
        measuredTopMargin = (topOverride == -1) ? DensityUtils.toPixels(topDp) : (int)(topOverride + 0.5f);
        measuredBottomMargin = (bottomOverride == -1) ? DensityUtils.toPixels(bottomDp) : (int)(bottomOverride + 0.5f);
    }

    /**
     *  Resolves the width and height percentages against the available size, dividing these values
     * 		by 100 and casting the results to int.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int specMode_width = MeasureSpec.getMode(widthMeasureSpec);
        int specMode_height = MeasureSpec.getMode(heightMeasureSpec);
        int specSize_width = MeasureSpec.getSize(widthMeasureSpec);
        int specSize_height = MeasureSpec.getSize(heightMeasureSpec);
        resolveMargins();

        // Margins are always subtracted here. Example: a 1080 px spec width, 40 px margins on each
        // side and a 50% width percentage give 1000 * 50 / 100 = 500.
        int w = specSize_width - measuredLeftMargin - measuredRightMargin;
        int h = specSize_height - measuredTopMargin - measuredBottomMargin;

        if (widthPercentage != -1)
            w = (int)(w * widthPercentage / 100);

        if (heightPercentage != -1)
        {
            h = (int)(h * heightPercentage / 100);
            // With a height percentage both sizes are set directly and super.onMeasure is skipped.
            setMeasuredDimension(w, h);
        }
        else
        {
            // Otherwise the width is forced exactly and ProgressBar measures its own height from
            // the original height spec. h then stays at spec minus margins and is used only for
            // the background image.
            super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        if (instantiated && roundedDrawables)
        {
            // This creates a rounded progress bar
            final LayerDrawable progress = (LayerDrawable)this.getProgressDrawable();

            // If the progress layer is a ClipDrawable, its inner drawable is taken, and only a
            // GradientDrawable there gets rounded.
            Drawable currentDrawable0 = progress.findDrawableByLayerId(android.R.id.progress);

            if (currentDrawable0 instanceof ClipDrawable)
            {
                currentDrawable0 = ((ClipDrawable)currentDrawable0).getDrawable();

                if (currentDrawable0 instanceof GradientDrawable)
                {
                    // mutate keeps the corner change from reaching other drawables that share the
                    // same constant state.
                    currentDrawable0.mutate();
                    ((GradientDrawable)currentDrawable0).setCornerRadius(50f);
                    // The ScaleDrawable grows from the left with the level ProgressBar sets on the
                    // progress layer; a scale height of -1 leaves the height unscaled.
                    ScaleDrawable processed0 = new ScaleDrawable(currentDrawable0, Gravity.LEFT, 1f, -1f);
                    currentDrawable0 = processed0;
                }
            }

            // bg of the progress bar
            Drawable currentDrawable = progress.findDrawableByLayerId(android.R.id.background);

            if (currentDrawable instanceof GradientDrawable)
            {
                GradientDrawable shape = (GradientDrawable)currentDrawable;
                shape.mutate();
                shape.setCornerRadius(50f);
                currentDrawable = shape;
            }

            // The background drawable fills both the background layer and the secondaryProgress
            // layer, so secondary progress looks like the track. The ids let ProgressBar find each
            // layer.
            LayerDrawable bkLayer = new LayerDrawable(new Drawable[] { currentDrawable, currentDrawable, currentDrawable0 });
            bkLayer.mutate();
            bkLayer.setId(0, android.R.id.background);
            bkLayer.setId(1, android.R.id.secondaryProgress);
            bkLayer.setId(2, android.R.id.progress);

            setProgressDrawable(bkLayer);

            // Clearing both flags makes the rebuild happen once, and later measure passes keep the
            // drawable set here.
            instantiated = false;
            roundedDrawables = false;
        }

        if (backgroundImage != null && !backgroundImage.equals(""))
        {
            // Loaded on every measure pass when the name is non-empty, at w by h, and wrapped in a
            // new BitmapDrawable each time.
            Bitmap backgroundBitmap = AppContext.getInstance().getBitmapLoader().loadBitmap(backgroundImage, w, h, null);
            this.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
        }
    }

    /**
     * Left empty, since the bar has no child views to place.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {

    }

}
