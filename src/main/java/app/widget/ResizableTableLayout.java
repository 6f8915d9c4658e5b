/*
 * Provides a TableLayout that sizes itself from percentages, fixed sizes and margins, and stacks
 * its children vertically. Configuration arrives through setters into public fields, where -1
 * means unset. onMeasure first resolves margins to pixels and then measures the children in one of
 * two modes. The first mode, for absolute-position children, measures PercentCellsRow rows, and
 * the other cell rows reuse the first row's cell widths. The second mode measures children with a
 * percentage height before the rest. onLayout then places the children top to bottom using each
 * child's measured margins.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import net.dorlevan.VTCommonActivity;

import app.controls.AppContext;
import app.controls.DensityUtils;

public final class ResizableTableLayout extends TableLayout implements PaddedComponent {

    /**
     * A value of -1 means no percentage is set. A percentage is applied in onMeasure only when
     * root is true.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;
    public float paddingTop = 0;
    public float paddingRight = 0;
    public float paddingBottom = 0;
    public float paddingLeft = 0;
    /**
     * The background fields hold the requested color or drawable name plus a cached bitmap.
     * lastBackgroundDrawable lets onMeasure skip reloading the image when the name has not
     * changed.
     */
    public Integer componentBackgroundColor;
    public String componentBackgroundDrawable;
    public Bitmap backgroundBitmap;
    public String lastBackgroundDrawable;
    public float leftMarginDp = 0;
    public float topMarginDp = 0;
    public float rightMarginDp = 0;
    public float bottomMarginDp = 0;
    /**
     * These are pixel margins produced by resolveMargins and returned by the getMeasured*Margin
     * methods to a parent's layout pass.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    /**
     * A value of -1 means no override, so resolveMargins converts the dp margin instead.
     */
    public float fixedLeftMargin = -1;
    public float fixedRightMargin = -1;
    public float fixedTopMargin = -1;
    public float fixedBottomMargin = -1;

    public boolean root = false;
    /**
     * A value of -1 means no fixed size. fixedHeight always applies, but fixedWidth is read only
     * when containsAbsolutePositionChildren is true.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public boolean containsAbsolutePositionChildren;

    /**
     * The position, z-index and effect fields below are only stored and returned through the
     * getters, and onMeasure and onLayout never read them.
     */
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public int cols = 0;

    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    public ResizableTableLayout(VTCommonActivity context) {
        super(context);
        // Marking the view as a scroll container lets Android resize the window around it when the
        // soft keyboard appears.
        this.setScrollContainer(true);
    }

    @Override
    public final void setMarginOverrides(float leftDp, float topDp, float rightDp, float bottomDp) {
        // The overrides are used as pixels, and resolveMargins only rounds them without density
        // conversion.
        this.fixedLeftMargin = leftDp;
        this.fixedTopMargin = topDp;
        this.fixedRightMargin = rightDp;
        this.fixedBottomMargin = bottomDp;
    }

    @Override
    public int getMeasuredTopPadding() {
        // The padding getters report zero no matter what setInnerPaddings stored.
        return 0;
    }

    @Override
    public int getMeasuredBottomPadding() {
        return 0;
    }

    @Override
    public int getMeasuredLeftPadding() {
        return 0;
    }

    @Override
    public int getMeasuredRightPadding() {
        return 0;
    }

    @Override
    public int getMeasuredRightMargin() {
        return this.measuredRightMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return this.measuredLeftMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return this.measuredTopMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return this.measuredBottomMargin;
    }

    @Override
    public final void resolveMargins() {
        // An override of 12.6 gives (int)(13.1) = 13, which rounds half up for non-negative
        // values. Without an override, the dp margin goes through DensityUtils.toPx.
        this.measuredLeftMargin = (int) (this.fixedLeftMargin == -1 ? DensityUtils.toPx(this.leftMarginDp) :
                (this.fixedLeftMargin + 0.5f));
        this.measuredRightMargin = (int) (this.fixedRightMargin == -1 ? DensityUtils.toPx(this.rightMarginDp) :
                (this.fixedRightMargin + 0.5f));
        this.measuredTopMargin = (int) (this.fixedTopMargin == -1 ? DensityUtils.toPx(this.topMarginDp) :
                (this.fixedTopMargin + 0.5f));
        this.measuredBottomMargin = (int) (this.fixedBottomMargin == -1 ? DensityUtils.toPx(this.bottomMarginDp) :
                (this.fixedBottomMargin + 0.5f));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int totalHeight = 0;
        // The left, top, right and bottom arguments are ignored, and each child starts at its own
        // left margin. For example, a child with top margin 4, height 50 and bottom margin 6 spans
        // 4 to 54, and the next child's top margin counts from 60.
        for (int i = 0, childCount = this.getChildCount(); i < childCount; i++) {
            // Every child must be both a View and a ComponentProps, otherwise the cast throws
            // ClassCastException.
            final ComponentProps child = (ComponentProps) this.getChildAt(i);
            int childWidth = ((View) child).getMeasuredWidth();
            int childHeight = ((View) child).getMeasuredHeight();

            int layoutLeftB = child.getMeasuredLeftMargin();
            int layoutTopB = totalHeight + child.getMeasuredTopMargin();
            int layoutRightB = layoutLeftB + childWidth;
            int layoutBottomB = layoutTopB + childHeight;

            ((View) child).layout(layoutLeftB, layoutTopB, layoutRightB, layoutBottomB);

            totalHeight = layoutBottomB + child.getMeasuredBottomMargin();
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // A GONE table reports 0x0, so it takes no space and its children are not measured.
        if (getVisibility() == View.GONE) {
            this.setMeasuredDimension(0, 0);
            return;
        }
        // The background is cleared here and reapplied at the end, once the final size is known
        // for loading the bitmap.
        this.setBackground(null);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int front = MeasureSpec.getSize(widthMeasureSpec);
        int back = MeasureSpec.getSize(heightMeasureSpec);
        NativeBufferUtils.reportMeasureMode(wMode);
        NativeBufferUtils.reportMeasureMode(hMode);
        // Qué tamaño usamos
        int suggestedWidth = front;
        int suggestedHeight = back;

        // Forcing EXACTLY also keeps the unbounded-height check below from replacing the fixed
        // height.
        if (this.fixedHeight != -1) { // fixed size TODO pasar a dimen
            suggestedHeight = this.fixedHeight;
            hMode = MeasureSpec.EXACTLY;
        }

        if (this.containsAbsolutePositionChildren) {
            if (this.fixedWidth != -1) {
                // fixed size TODO pasar a dimen
                suggestedWidth = this.fixedWidth;
            }

        }
        // An UNSPECIFIED zero height is replaced by the constant 0xFFFFFF, so children get a
        // non-zero AT_MOST bound. A wrapped height later shrinks back to the children's total.
        if (hMode == MeasureSpec.UNSPECIFIED && suggestedHeight == 0) {
            suggestedHeight = 0xFFFFFF;
        }
        // calcular margenes
        this.resolveMargins();

        // calcular paddings
        DensityUtils.toPx(this.paddingTop);
        DensityUtils.toPx(this.paddingBottom);
        DensityUtils.toPx(this.paddingRight);
        DensityUtils.toPx(this.paddingLeft);

        // calculate own margins and paddings
        final int newWidth;

        // For example, a root with suggestedWidth 1080 and widthPercentage 50 gives (int)(540 +
        // 0.5) = 540.
        if (this.widthPercentage != -1 && this.root)
            newWidth = (int) ((suggestedWidth * this.widthPercentage / 100.0f) + 0.5);
        else
            newWidth = suggestedWidth;
        int newWidthNoMargins = newWidth - (this.measuredLeftMargin + this.measuredRightMargin);

        final int newHeight;

        if (this.heightPercentage != -1 && this.root)
            newHeight = (int) ((suggestedHeight * this.heightPercentage / 100.0f)
                    + 0.5);
        else
            newHeight = suggestedHeight;
        int newHeightNoMargins = newHeight - (this.measuredTopMargin + this.measuredBottomMargin);

        // Tells this component size to all its children and measures them
        int remainingHeight = newHeightNoMargins;

        int nChilds = this.getChildCount();
        int verticalContainerChildHeight;
        int widthMeasureSpecChild;
        int usedWidth[];
            // Each child is treated as a ViewGroup whose first child must exist. If that inner
            // child has a percentage height, the row gets the full content height, otherwise it
            // gets what is left. Rows after the first receive the first row's cell widths before
            // measuring, so the columns line up. The cols-sized array is therefore replaced as
            // soon as row 0 has been measured.
            if (this.containsAbsolutePositionChildren) {
                usedWidth = new int[this.cols];
                for (int i = 0; i < nChilds; i++) {
                    ComponentProps child = (ComponentProps) this.getChildAt(i);

                    int newWidthNoMarginsNoPadding =
                            newWidthNoMargins;
                    verticalContainerChildHeight = ((ComponentProps) ((ViewGroup) child).getChildAt(0)).getHeightPercentage() != -1 ? newHeightNoMargins : remainingHeight;
                    widthMeasureSpecChild = MeasureSpec.makeMeasureSpec(newWidthNoMarginsNoPadding,
                            MeasureSpec.AT_MOST);
                    // Get the specs for the children
                    int heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(
                            verticalContainerChildHeight, MeasureSpec.AT_MOST);

                    if (i > 0) {
                        ((PercentCellsRow) child).setPercentagesCellsWidth(usedWidth);

                    }
                    this.measureChild(((View) child), widthMeasureSpecChild,
                            heightMeasureSpecChild);

                    if (i == 0) {
                        usedWidth = ((PercentCellsRow) child).getPercentagesCellsWidth();

                    }

                    // remainingHeight is reduced by each row's measured height, so later rows
                    // without a percentage height are bounded by what earlier rows left.
                    remainingHeight -= ((View) child).getMeasuredHeight();
                }
                if (this.widthPercentage == -1) { // If its wrapped
                    // width
                    if (this.fixedWidth != -1) {
                        newWidthNoMargins = this.fixedWidth;
                    } else {
                        // a wrapped width without a fixed size collapses to zero
                        newWidthNoMargins -= newWidthNoMargins;
                    }
                }
                if (this.heightPercentage == -1) { // If its wrapped
                    // height
                    if (this.fixedHeight != -1) {
                        newHeightNoMargins = this.fixedHeight;
                    } else {
                        // A wrapped height becomes the sum of the row heights. For example, a
                        // height of 800 with rows of 200 and 150 leaves 450 remaining, and 800 -
                        // 450 = 350.
                        newHeightNoMargins -= remainingHeight;
                    }
                }
            } else {

                // Children with a percentage height are measured first with an EXACTLY spec, so
                // they claim their share before the others split what is left. For example, a
                // content height of 1000 with a 30% child and margins 10+10 gives 300 - 20 = 280.
                for (int i = 0; i < nChilds; i++) {
                    ComponentProps child = (ComponentProps) this.getChildAt(i);

                    if (child.getHeightPercentage() != -1) {
                        int heightSpecChild = (int) ((newHeightNoMargins * child
                                .getHeightPercentage()) / 100.0f + 0.5)
                                - (child.getMeasuredTopMargin() + child.getMeasuredBottomMargin());
                        // Get the specs for the children
                        int heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(
                                heightSpecChild, MeasureSpec.EXACTLY);
                        widthMeasureSpecChild = MeasureSpec.makeMeasureSpec(
                                (child.getWidthPercentage() != -1 ? (int) ((child
                                        .getWidthPercentage() * newWidthNoMargins) / 100.0f + 0.5)
                                        : newWidthNoMargins)
                                        - (child.getMeasuredLeftMargin() + child.getMeasuredRightMargin()),
                                MeasureSpec.AT_MOST);

                        this.measureChild(((View) child), widthMeasureSpecChild,
                                heightMeasureSpecChild);

                        remainingHeight -= heightSpecChild;
                    }
                }

                // The remaining children are measured in order with an AT_MOST spec of whatever
                // height is still unclaimed, minus their own vertical margins.
                for (int i = 0; i < nChilds; i++) {
                    ComponentProps child = (ComponentProps) this.getChildAt(i);

                    if (child.getHeightPercentage() == -1) {
                        int heightSpecChild = remainingHeight - child.getMeasuredTopMargin()
                                - child.getMeasuredBottomMargin();
                        // Get the specs for the children
                        int heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(
                                heightSpecChild, MeasureSpec.AT_MOST);
                        widthMeasureSpecChild = MeasureSpec.makeMeasureSpec(
                                (child.getWidthPercentage() != -1 ? (int) (child
                                        .getWidthPercentage() * newWidthNoMargins
                                        / 100.0f) : newWidthNoMargins)
                                        - (child.getMeasuredLeftMargin() + child.getMeasuredRightMargin()),
                                MeasureSpec.AT_MOST);

                        this.measureChild(((View) child), widthMeasureSpecChild,
                                heightMeasureSpecChild);

                        remainingHeight -= ((View) child).getMeasuredHeight();
                    }
                }
                if (this.heightPercentage == -1) { // If its wrapped height
                    // A wrapped height shrinks to the total height the children actually used.
                    newHeightNoMargins -= remainingHeight;
                }
            }
        // The measured size excludes this table's own margins, which the parent reads separately
        // through the margin getters.
        this.setMeasuredDimension(newWidthNoMargins, newHeightNoMargins);
        if (this.componentBackgroundColor != null) {
            this.setBackgroundColor(this.componentBackgroundColor);
        }
        // A bitmap is loaded at the measured size only when a non-empty drawable name is set and
        // there is either no cached bitmap or the name has changed. A size change alone reuses the
        // cached bitmap.
        if (this.componentBackgroundDrawable != null && !this.componentBackgroundDrawable.equals("")
                && (this.backgroundBitmap == null || !this.componentBackgroundDrawable.equals(this.lastBackgroundDrawable))) {
            this.backgroundBitmap = AppContext.getInstance().getImageLoader().loadBitmap(this.componentBackgroundDrawable, newWidthNoMargins, newHeightNoMargins, null);
            this.setBackground(new BitmapDrawable(getResources(), this.backgroundBitmap));
            this.lastBackgroundDrawable = this.componentBackgroundDrawable;
        } else if (this.backgroundBitmap != null && this.componentBackgroundDrawable != null && !this.componentBackgroundDrawable.equals("")) {
            this.setBackground(new BitmapDrawable(getResources(), this.backgroundBitmap));
        }
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        this.componentBackgroundColor = color;
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        this.componentBackgroundDrawable = drawable;
    }

    @Override
    public float getWidthPercentage() {
        return this.widthPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return this.heightPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setComponentVerticalAlignment(String valign) {

    }

    @Override
    public void setComponentInnerAlignment(String align) {

    }

    @Override
    public final void setInnerPaddings(float top, float right, float bottom, float left) {
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        this.paddingLeft = left;
    }

    @Override
    public final void setMargins(float top, float right, float bottom, float left) {
        // These are dp values that resolveMargins converts when no fixed override is set.
        this.leftMarginDp = top;
        this.topMarginDp = right;
        this.rightMarginDp = bottom;
        this.bottomMarginDp = left;
    }

    /**
     * root gates the percentage sizing in onMeasure, so non-root tables take the full suggested
     * size.
     */
    public void setRoot(boolean b) {

        this.root = b;

    }

    @Override
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    /**
     * This flag selects between onMeasure's row-based mode and its percentage-height mode.
     */
    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren) {

        this.containsAbsolutePositionChildren = containsAbsolutePositionChildren;

    }

    @Override
    public final boolean hasAbsolutePositionChildren() {

        return this.containsAbsolutePositionChildren;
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
    public int getzIndex() {
        return this.zIndex;
    }

    @Override
    public float getAtopPercentage() {
        return this.atopPercentage;
    }

    @Override
    public float getAleftPercentage() {
        return this.aleftPercentage;
    }

    @Override
    public float getAleftFixed() {
        return this.aleftFixed;
    }

    @Override
    public float getAtopFixed() {
        return this.atopFixed;
    }

    @Override
    public PositionType getPositionType() {
        return this.positionType;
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
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    /**
     * cols only sets the length of the first cell-width array, which is replaced after the first
     * row is measured.
     */
    public void setCols(int cols) {
        this.cols = cols;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return this.onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return this.onCallEffect;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }
}
