/*
 * Measures and stacks child rows vertically, sizing each one from percentages, fixed pixel sizes
 * and margins kept in public fields that callers fill through the setters before a layout pass.
 * onMeasure resolves margins and paddings, takes this view's own margins off the incoming size,
 * then measures children in one of two modes. With absolute-position children, every row reuses
 * the first row's cell widths. Otherwise a two-pass split sizes percentage-height children first
 * and lets the rest share what remains. onLayout then places children top to bottom using the
 * sizes and margins onMeasure left behind, and a named background bitmap is applied at the end of
 * each measure.
 */
package app.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import app.controls.AppContext;
import app.controls.DensityUtils;

public final class PercentTableLayout extends TableLayout implements PaddedComponent
{
	public PercentTableLayout(Activity context)
	{
		super(context);
		// Marks the view as a scroll container, which the framework can use when it resizes
		// windows for a soft input area.
		setScrollContainer(true);
	}
	
	/**
	 * -1 marks a width or height percentage as unset; onMeasure checks for exactly -1 to choose a
	 * content-sized height or a fixed or zero width.
	 */
	public float widthPercentage = -1;
	public float heightPercentage = -1;
	public float leftPadding = 0;
	public float topPadding = 0;
	public float rightPadding = 0;
	public float bottomPadding = 0;
	/**
	 * These pixel paddings are recomputed from the dp paddings on every onMeasure;
	 * setInnerPaddings alone does not update them.
	 */
	public int measuredTopPadding = 0;
	public int measuredRightPadding= 0;
	public int measuredLeftPadding = 0;
	public int measuredBottomPadding = 0;
	public float leftMargin = 0;
	public float topMargin = 0;
	public float rightMargin = 0;
	public float bottomMargin = 0;
	public int measuredLeftMargin = 0;
	public int measuredRightMargin = 0;
	public int measuredTopMargin = 0;
	public int measuredBottomMargin = 0;
	/**
	 * An override other than -1 replaces the dp margin with a pixel value that resolveMargins
	 * rounds to the nearest integer.
	 */
	public float leftMarginOverride = -1;
	public float rightMarginOverride = -1;
	public float topMarginOverride = -1;
	public float bottomMarginOverride = -1;
	/**
	 * -1 means no fixed size; in the absolute-position mode a fixed size also replaces the
	 * incoming spec size.
	 */
	public int fixedWidth = -1;
	public int fixedHeight = -1; 
	/**
	 * Absolute position, z order and x/y position values are only stored here and returned through
	 * the getters; nothing in this class reads them for layout.
	 */
	public float aLeftPercentage = -1;
	public float aTopPercentage = -1;   
	public float aLeftFixed = -1;
	public float aTopFixed = -1;
	public int zIndex = 0;
	public int xPosition = 0;
	public int yPosition = 0;
	public PositionType positionType = PositionType.DEFAULT;
	/**
	 * Column count, which sets the length of the cell-width array allocated in the
	 * absolute-position measure branch.
	 */
	public int cols = 0;
	public String onLoadEffect = null;
	public String onCallEffect = null;
	public boolean onLoadEffectExecuted = false;
	public String backgroundDrawable;
	public Integer backgroundColor;
	/**
	 * Name of the drawable that backgroundBitmap was last loaded from; a different name forces a
	 * reload in onMeasure.
	 */
	public String lastBackgroundDrawable;
	public Bitmap backgroundBitmap;
	public boolean containsAbsolutePositionChildren;
	
	@Override
	public final void resolveMargins()
	{
		// An override of 12.6 becomes (int)13.1 = 13 px, while -1 falls back to the dp margin
		// converted by DensityUtils.dpToPx. This runs on each onMeasure, so setter changes take
		// effect on the next measure pass.
		measuredLeftMargin = leftMarginOverride == -1 ? DensityUtils.dpToPx(leftMargin) : (int)(leftMarginOverride + 0.5f);
		measuredRightMargin = rightMarginOverride == -1 ? DensityUtils.dpToPx(rightMargin) : (int)(rightMarginOverride + 0.5f);
		measuredTopMargin = topMarginOverride == -1 ? DensityUtils.dpToPx(topMargin) : (int)(topMarginOverride + 0.5f);
		measuredBottomMargin = bottomMarginOverride == -1 ? DensityUtils.dpToPx(bottomMargin) : (int)(bottomMarginOverride + 0.5f);
	}
	
	@Override
	public void setFixedHeight(int fixedHeight)
	{
		this.fixedHeight = fixedHeight;
	}
	
	@Override
	public void setFixedWidth(int fixedWidth)
	{
		this.fixedWidth = fixedWidth;
	}
	
	@Override
	public void setHeightPercentage(float heightPercentage)
	{
		this.heightPercentage = heightPercentage;
	}
	
	@Override
	public void setWidthPercentage(float widthPercentage)
	{
		this.widthPercentage = widthPercentage;
	}
	
	@Override
	public final void setPosition(float aLeftPercentage, float aLeftFixed, float aTopPercentage, float aTopFixed, int zIndex, PositionType positionType)
	{
		this.aLeftPercentage = aLeftPercentage;
		this.aLeftFixed = aLeftFixed;
		this.aTopPercentage = aTopPercentage;
		this.aTopFixed = aTopFixed;
		this.zIndex = zIndex;
		this.positionType = positionType;
	}
	
	@Override
	public final void setMargins(float left, float top, float right, float bottom)
	{
		this.leftMargin = left;
		this.topMargin = top;
		this.rightMargin = right;
		this.bottomMargin = bottom;
	}
	
	@Override
	public final void setMarginOverrides(float left, float top, float right, float bottom)
	{
		this.leftMarginOverride = left;
		this.topMarginOverride = top;
		this.rightMarginOverride = right;
		this.bottomMarginOverride = bottom;
	}

	@Override
	public float getAleftFixed()
	{
		return aLeftFixed;
	}

	@Override
	public float getAleftPercentage()
	{
		return aLeftPercentage;
	}

	@Override
	public float getAtopFixed()
	{
		return aTopFixed;
	}

	@Override
	public float getAtopPercentage()
	{
		return aTopPercentage;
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
	public float getWidthPercentage()
	{
		return widthPercentage;
	}

	@Override
	public int getzIndex()
	{
		return zIndex;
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
	public int getMeasuredBottomPadding()
	{
		return measuredBottomPadding;
	}

	@Override
	public int getMeasuredLeftPadding()
	{
		return measuredLeftPadding;
	}

	@Override
	public int getMeasuredRightPadding()
	{
		return measuredRightPadding;
	}

	@Override
	public int getMeasuredTopPadding()
	{
		return measuredTopPadding;
	}

	@Override
	public PositionType getPositionType()
	{
		return positionType;
	}

	@Override
	public void setyPosition(int yPosition)
	{
		this.yPosition = yPosition;
	}

	@Override
	public void setxPosition(int xPosition)
	{
		this.xPosition = xPosition;
	}

	@Override
	public int getyPosition()
	{
		return yPosition;
	}

	@Override
	public int getxPosition()
	{
		return xPosition;
	}
	
	public void setCols(int value)
	{
		cols = value;
	}
	
	@Override
	public final void setEffects(String onLoad, String onCall)
	{
		onLoadEffect = onLoad;
		onCallEffect = onCall;
	}
	
	@Override
	public String getOnLoadEffect()
	{
		return onLoadEffect;
	}
	
	@Override
	public String getOnCallEffect()
	{
		return onCallEffect;
	}
	
	@Override
	public final boolean isOnLoadEffectExecuted()
	{
		return onLoadEffectExecuted;
	}
	
	@Override
	public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted)
	{
		this.onLoadEffectExecuted = onLoadEffectExecuted;
	}
	
	@Override
	public final void setInnerPaddings(float left, float top, float right, float bottom)
	{
	    this.leftPadding = left;
	    this.topPadding = top;
	    this.rightPadding = right;
	    this.bottomPadding = bottom;
	}
	
	@Override
	public void setComponentBackgroundColor(Integer color) 
	{
		backgroundColor = color;
	}

	@Override
	public void setComponentBackgroundDrawable(String name) 
	{
		backgroundDrawable = name;
	}

	@Override
	public void setComponentInnerAlignment(String value) {}

	@Override
	public void setComponentVerticalAlignment(String value) {}
	
	@Override 
	public void setContainsAbsolutePositionChildren(boolean value)
	{
		containsAbsolutePositionChildren = value;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		// A gone view reports 0x0 and skips all child measuring and background work.
		if (getVisibility() == View.GONE)
		{
			setMeasuredDimension(0, 0);
			return;
		}
		// Clears the previous background, so only the color or bitmap applied later in this pass
		// is shown.
		setBackground(null);
		
		int measuredWidth;

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		
		NativeBufferUtils.reportMeasureMode(widthMode);
		NativeBufferUtils.reportMeasureMode(heightMode);

		// With absolute-position children, fixed sizes replace the spec sizes before margins are
		// taken off: fixedWidth 400 with a 600 spec gives 400 minus margins.
		if (containsAbsolutePositionChildren)
		{
			if (fixedHeight != -1)
				heightSize = fixedHeight;
			if (fixedWidth != -1)
			    widthSize = fixedWidth;
		}
		
		int totalHeight;
		if (heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0)
		{
		    // no height given: measure against a large bound
		    totalHeight = 16777215;
	    }
        else
        {
            totalHeight = heightSize;
        }

	    int totalWidth = widthSize;
	    
	    resolveMargins();
	    
	    measuredLeftPadding = DensityUtils.dpToPx(leftPadding);
	    measuredRightPadding = DensityUtils.dpToPx(rightPadding);
	    measuredTopPadding = DensityUtils.dpToPx(topPadding);
	    measuredBottomPadding = DensityUtils.dpToPx(bottomPadding);

	    // Own margins shrink the space offered to children: a 600 px width with 16 px left and
	    // right margins leaves 568.
	    totalWidth -= (measuredLeftMargin + measuredRightMargin);
	    totalHeight -= (measuredTopMargin + measuredBottomMargin);
	    
	    int usedHeight = 0;

		int count = getChildCount();
		if (containsAbsolutePositionChildren)
		{
		    // Holds the first row's cell widths; this zero-filled array of cols entries is
		    // replaced once row 0 has been measured.
		    int[] cellsWidth = new int[cols];
		    
            for (int i = 0; i < count; i++)
            {
                ComponentProps child = (ComponentProps) getChildAt(i);
                
                int mWSpec = MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.AT_MOST);
                
                int mHSpec;
                // Each row is cast to ViewGroup and its first cell to ComponentProps, so every row
                // needs at least one child. A row whose first cell has a height percentage is
                // bounded by the full height; any other row is bounded only by the height that
                // earlier rows have not yet used.
                if (((ComponentProps) ((ViewGroup) child).getChildAt(0)).getHeightPercentage() != -1)
                    mHSpec = totalHeight;
                else
                    mHSpec = (totalHeight - usedHeight);
                mHSpec = MeasureSpec.makeMeasureSpec(mHSpec, MeasureSpec.AT_MOST);
                
                // rows after the first reuse the cell widths of the first row
                if (i > 0)
                    ((PercentCellsRow) child).setPercentagesCellsWidth(cellsWidth);
                
                // Row 0 must be measured before its widths are read, so that later rows all align
                // to its columns.
                measureChild((View) child, mWSpec, mHSpec);
                
                if (i == 0)
                    cellsWidth = ((PercentCellsRow) child).getPercentagesCellsWidth();
                
                usedHeight += ((View) child).getMeasuredHeight();
            }

            // Without a width percentage the width is fixedWidth, or 0 if that is unset; with a
            // percentage it is the margin-reduced width.
            if (widthPercentage == -1)
            {
                if (fixedWidth != -1)
                    measuredWidth = fixedWidth;
                else
                    measuredWidth = 0;
            }
            else
                measuredWidth = totalWidth;

            if (heightPercentage == -1)
            {
                if (fixedHeight != -1)
                    totalHeight = fixedHeight;
                else
                    totalHeight = totalHeight - (totalHeight - usedHeight);
            }

            setMeasuredDimension(measuredWidth, totalHeight);
            
            // The background color is applied only in this branch, after the earlier
            // setBackground(null).
            if (backgroundColor != null)
                setBackgroundColor(backgroundColor);
		}
		else
		{
            measuredWidth = totalWidth;
            for (int i = 0; i < count; i++)
            {
                ComponentProps child = (ComponentProps) getChildAt(i);
                
                // The first pass measures only children with a height percentage, each at exactly
                // its share: 25 percent of 800 is (int)(200 + 0.5) = 200, less the child's top and
                // bottom margins. Those heights go into usedHeight before the other children are
                // measured.
                if (child.getHeightPercentage() != -1)
                {
                    int childHeight = (int)((child.getHeightPercentage() * totalHeight / 100) + 0.5) - child.getMeasuredTopMargin() - child.getMeasuredBottomMargin();
                    int mHSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                    
                    int mWSpec;
                    // The width share is rounded: 50 percent of 568 gives (int)(284 + 0.5) = 284,
                    // minus the child's side margins. A child with no width percentage gets the
                    // full width.
                    mWSpec = (child.getWidthPercentage() != -1 ? (int)((child.getWidthPercentage() * measuredWidth / 100) + 0.5) : measuredWidth) - child.getMeasuredLeftMargin() - child.getMeasuredRightMargin();
                    mWSpec = MeasureSpec.makeMeasureSpec(mWSpec, MeasureSpec.AT_MOST);
                    
                    measureChild((View) child, mWSpec, mHSpec);
                    
                    usedHeight += childHeight;
                }
            }
            // The second pass gives each remaining child, in order, at most the height left after
            // all earlier children and its own margins, clamped to 0, so earlier children take
            // priority.
            for (int i = 0; i < count; i++)
            {
                ComponentProps child = (ComponentProps) getChildAt(i);
                
                if (child.getHeightPercentage() != -1)
                    continue;
    
                int mHSpec;
    
                mHSpec = (totalHeight - usedHeight - child.getMeasuredTopMargin() - child.getMeasuredBottomMargin());
                mHSpec = mHSpec < 0 ? 0 : mHSpec;
                mHSpec = MeasureSpec.makeMeasureSpec(mHSpec, MeasureSpec.AT_MOST);
                
                int mWSpec;
                // The width share is truncated here: 33 percent of 568 is 187.44, which gives 187.
                int usableWidth = (child.getWidthPercentage() != -1 ? (int)((child.getWidthPercentage() * measuredWidth / 100)) : measuredWidth);
                mWSpec = usableWidth - child.getMeasuredLeftMargin() - child.getMeasuredRightMargin();
                mWSpec = mWSpec < 0 ? 0 : mWSpec;
                mWSpec = MeasureSpec.makeMeasureSpec(mWSpec, MeasureSpec.AT_MOST);
                
                measureChild((View) child, mWSpec, mHSpec);
                // Adds only the measured height, so the next child's bound shrinks; child margins
                // are not counted in usedHeight.
                usedHeight += ((View) child).getMeasuredHeight();
            }
            
            // Without a height percentage the height becomes usedHeight; with one, the
            // margin-reduced height is kept.
            if (heightPercentage == -1)
                totalHeight = totalHeight - (totalHeight - usedHeight);
                
            setMeasuredDimension(measuredWidth, totalHeight);
		}
		
		// Loads a bitmap at the measured width and height when a name is set and either nothing is
		// cached or the name has changed. Otherwise a cached bitmap is wrapped in a new
		// BitmapDrawable again, because setBackground(null) cleared it earlier in this pass.
		if (backgroundDrawable != null && !backgroundDrawable.equals("") && (backgroundBitmap == null || !backgroundDrawable.equals(lastBackgroundDrawable)))
        {
		    backgroundBitmap = AppContext.getInstance().getBitmapLoader().loadBitmap(backgroundDrawable, measuredWidth, totalHeight, null);
            setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
            lastBackgroundDrawable = backgroundDrawable;
        }
		else if (backgroundBitmap != null && backgroundDrawable != null && !backgroundDrawable.equals(""))
			setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
	}

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int count = getChildCount();
        // Each child's left edge is its own left margin, and rcY advances by the child's top
        // margin, height and bottom margin. Two children 100 and 50 high with 10 px top and bottom
        // margins land at y 10 and y 130. Positions are relative to this view and do not depend on
        // l, t, r or b.
        int rcX = 0;
        int rcY = 0;
        for (int i = 0; i < count; i++)
        {
            ComponentProps child = (ComponentProps)getChildAt(i);
            int childWidth = ((View) child).getMeasuredWidth();
            int childHeight = ((View) child).getMeasuredHeight();
            rcX = child.getMeasuredLeftMargin();
            rcY = rcY + child.getMeasuredTopMargin();
            ((View) child).layout(rcX,
                         rcY,
                         rcX + childWidth,
                         rcY + childHeight);
            rcY = rcY + childHeight + child.getMeasuredBottomMargin();
        }
    }
    
    @Override
    public final boolean hasAbsolutePositionChildren()
    {
        return containsAbsolutePositionChildren;
    }
}
