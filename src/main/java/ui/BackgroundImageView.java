/*
 * Draws a bitmap, named by a source string and fetched through the app's bitmap loader, at the
 * view's left edge and vertically centred, optionally tinted by a colour filter on a shared paint.
 * The presenter pushes layout settings in through the setters: percentages, fixed sizes, default
 * margins and overrides, position and effects. onMeasure resolves margins first. It then sizes
 * each dimension by keeping the spec size when a percentage is set, else by using the fixed size,
 * else by using the bitmap's reported size, and stores the result in bounds. onDraw later reads
 * bounds to request a bitmap of that size.
 */
package ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.view.View;

import app.config.ui2.ComponentPresenter;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.display.BitmapLoader;
import app.text2.Cursor2;
import app.widget.ComponentProps;

/**
 * A {@link android.view.View} implementing {@link app.widget.ComponentProps} that draws a
 * {@link android.graphics.Bitmap} source, optionally tinted, at the left edge and vertically centred.
 *
 * When neither a percentage nor a fixed size is set for a dimension, the measured size of
 * that dimension is limited to the bitmap's own size plus the margins.
 */
public final class BackgroundImageView extends View implements ComponentProps {
	/**
	 * Image key passed to the loader; when it is null or empty, nothing is drawn and the bitmap
	 * size counts as 0 x 0.
	 */
	public String source;
	/**
	 * Used for every draw; setIconColor installs its colour filter here, so a tint stays in place
	 * until it is replaced.
	 */
	public final Paint paint = new Paint();
	/**
	 * Its activity becomes the view's context, and its valueResolver is handed to the loader when
	 * the bitmap is decoded.
	 */
	public final ComponentPresenter presenter;
	/**
	 * Set at the end of onMeasure to (0, 0, width, height); getImage uses right and bottom as the
	 * requested bitmap size, so a draw before the first measure asks for 0 x 0.
	 */
	public final Rect bounds = new Rect();

	/**
	 * A value of -1 marks a percentage or fixed value as unset; onMeasure and resolveMargins
	 * compare against this sentinel exactly.
	 */
	public float widthPercentage = -1.0F;
	public float heightPercentage = -1.0F;
	/**
	 * Default margins in density-independent units; resolveMargins converts them with DensityUtils
	 * unless a fixed override is set.
	 */
	public float defaultLeft = 0.0F;
	public float defaultTop = 0.0F;
	public float defaultRight = 0.0F;
	public float defaultBottom = 0.0F;
	/**
	 * Pixel margins rewritten by resolveMargins on each measure pass and used in onMeasure's size
	 * arithmetic.
	 */
	public int measuredLeftMargin = 0;
	public int measuredRightMargin = 0;
	public int measuredTopMargin = 0;
	public int measuredBottomMargin = 0;
	/**
	 * Margin overrides already in pixels; any value other than -1 is rounded and wins over the
	 * matching default.
	 */
	public float fixedLeft = -1.0F;
	public float fixedRight = -1.0F;
	public float fixedTop = -1.0F;
	public float fixedBottom = -1.0F;
	/**
	 * Fixed outer sizes in pixels; onMeasure subtracts the margins from them.
	 */
	public int fixedWidth = -1;
	public int fixedHeight = -1;
	public float aLeftPercentage = -1.0F;
	public float aTopPercentage = -1.0F;
	public float aLeftFixed = -1.0F;
	public float aTopFixed = -1.0F;
	public int zIndex = 0;
	public int xPosition = 0;
	public int yPosition = 0;
	public ComponentProps.PositionType positionType = ComponentProps.PositionType.DEFAULT;
	public String onLoadEffect = null;
	public String onCallEffect = null;
	public boolean loadEffectExecuted = false;

	// -----------------------------------------------------------------------
	// Construction
	// -----------------------------------------------------------------------

	public BackgroundImageView(ComponentPresenter presenter) {
		super(presenter.activity);
		this.presenter = presenter;
	}

	/**
	 * Returns [width, height] of the current source as reported by the loader, or [0, 0]
	 * when no source is set or the loader reports no size.
	 */
	private int[] getBitmapSize() {
		// Fallback size returned when there is no source or the loader reports no size.
		int[] dimensions = {0, 0};
		boolean hasSource = source != null && !source.isEmpty();
		if (!hasSource) return dimensions;

		BitmapLoader bitmapLoader = AppContext.getInstance().getBitmapLoader();
		// The loader's array is returned as it is, so callers read index 0 as the width and index
		// 1 as the height.
		int[] measured = bitmapLoader.getImageSize(source);
		boolean measurementAvailable = measured != null;
		if (measurementAvailable) return measured;

		return dimensions;
	}

	private Bitmap getImage() {
		Cursor2 resolver = presenter.valueResolver;
		BitmapLoader bitmapLoader = AppContext.getInstance().getBitmapLoader();
		String imageSource = source;
		int width = bounds.right;
		int height = bounds.bottom;
		// Requests the bitmap at the last measured size, decoded through the presenter's resolver;
		// a null result makes onDraw skip drawing.
		Bitmap decoded = bitmapLoader.loadBitmap(imageSource, width, height, resolver);
		return decoded;
	}

	@Override
	public void setComponentBackgroundColor(Integer color) {
	}

	@Override
	public void setComponentBackgroundDrawable(String source) {
		// The background drawable is treated as the image source, exactly as setSource treats it.
		this.source = source;
	}

	@Override
	public void setComponentInnerAlignment(String alignment) {
	}

	@Override
	public void setComponentVerticalAlignment(String alignment) {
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

	/**
	 * Applies {@code color} as a {@link PorterDuff.Mode#SRC_IN} colour filter on
	 * the paint used to draw the source bitmap.
	 */
	public void setIconColor(int color) {
		// SRC_IN keeps the bitmap's alpha and replaces its colour, so the opaque shape of the icon
		// is filled with the given colour.
		PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
		paint.setColorFilter(colorFilter);
	}

	@Override
	public void setOnLoadEffectExecuted(boolean executed) {
		this.loadEffectExecuted = executed;
	}

	/**
	 * Changing the source does not itself trigger a new measure or draw.
	 */
	public void setSource(String source) {
		this.source = source;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		boolean hasSource = source != null && !source.isEmpty();
		if (hasSource) {
			Bitmap drawable = getImage();
			boolean drawableAvailable = drawable != null;
			if (drawableAvailable) {
				Paint drawPaint = paint;
				float left = 0.0F;
				int viewHeight = getHeight();
				int drawableHeight = drawable.getHeight();
				// Centres the bitmap vertically: a 100 px view and a 60 px bitmap give a top of
				// 20, and a bitmap taller than the view gets a negative top and extends equally
				// above and below.
				float top = (viewHeight - drawableHeight) / 2.0F;
				canvas.drawBitmap(drawable, left, top, drawPaint);
			}
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int visibility = getVisibility();
		boolean elementHidden = visibility == View.GONE;
		// A GONE view takes no space, so measuring stops before any margins or bitmap sizes are
		// read.
		if (elementHidden) {
			setMeasuredDimension(0, 0);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		boolean explicitUnspecified = mode == 0;
		boolean heightIsZero = height == 0;
		// Mode 0 is MeasureSpec.UNSPECIFIED; when its size is also zero, height is raised to a
		// large cap so that the Math.min below picks the bitmap-based height.
		boolean unboundedHeight = explicitUnspecified && heightIsZero;
		if (unboundedHeight) {
			height = 16777215;
		}
		// Margins must be resolved first because all the size arithmetic below reads the measured
		// margin fields.
		resolveMargins();

		// When a width percentage is set, width keeps the spec size unchanged.
		int param = widthPercentage != -1.0F ? 1 : 0;
		boolean hasWidthPercentage = param != 0;
		if (!hasWidthPercentage) {
			int configuredWidth = fixedWidth;
			boolean hasFixedWidth = configuredWidth != -1;
			if (hasFixedWidth) {
				// Example: a fixedWidth of 100 with margins 8 and 8 gives a width of 84.
				width = configuredWidth - (measuredLeftMargin + measuredRightMargin);
			}
			else {
				int horizontalMargins = measuredLeftMargin + measuredRightMargin;
				int availableWidth = width - horizontalMargins;
				int[] dimensions = getBitmapSize();
				int bitmapWidth = measuredLeftMargin + measuredRightMargin + dimensions[0];
				// Example: a spec width of 500, margins 8 and 8 and a 48 px bitmap give 484
				// available and 64 for bitmap plus margins, so the width is 64; with no source the
				// bitmap width is 0 and the width is 16.
				int limitedWidth = Math.min(availableWidth, bitmapWidth);
				width = limitedWidth;
			}
		}

		int heightParam = heightPercentage != -1.0F ? 1 : 0;
		boolean hasHeightPercentage = heightParam != 0;
		if (!hasHeightPercentage) {
			int configuredHeight = fixedHeight;
			boolean hasFixedHeight = configuredHeight != -1;
			if (hasFixedHeight) {
				// Follows the same rule as the width: fixedHeight minus the vertical margins.
				height = configuredHeight - (measuredTopMargin + measuredBottomMargin);
			}
			else {
				int verticalMargins = measuredTopMargin + measuredBottomMargin;
				int heightMax = height - verticalMargins;
				int[] dimensions = getBitmapSize();
				int iconSize = measuredTopMargin + measuredBottomMargin + dimensions[1];
				// Example: an unbounded height caps heightMax at 16777215 minus the margins, so a
				// 32 px bitmap with margins 4 and 4 yields a height of 40.
				int limitedHeight = Math.min(heightMax, iconSize);
				height = limitedHeight;
			}
		}
		// bounds records the final size for getImage, which onDraw calls afterwards.
		bounds.set(0, 0, width, height);
		setMeasuredDimension(width, height);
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

	// -----------------------------------------------------------------------
	// ComponentProps — getters
	// -----------------------------------------------------------------------

	@Override
	public float getAleftFixed() {
		float value = aLeftFixed;
		return value;
	}

	@Override
	public float getAleftPercentage() {
		float value = aLeftPercentage;
		return value;
	}

	@Override
	public float getAtopFixed() {
		float value = aTopFixed;
		return value;
	}

	@Override
	public float getAtopPercentage() {
		float value = aTopPercentage;
		return value;
	}

	@Override
	public int getFixedHeight() {
		int value = fixedHeight;
		return value;
	}

	@Override
	public int getFixedWidth() {
		int value = fixedWidth;
		return value;
	}

	@Override
	public float getHeightPercentage() {
		float heightPercentage = this.heightPercentage;
		return heightPercentage;
	}

	@Override
	public int getMeasuredBottomMargin() {
		int value = measuredBottomMargin;
		return value;
	}

	@Override
	public int getMeasuredLeftMargin() {
		int value = measuredLeftMargin;
		return value;
	}

	@Override
	public int getMeasuredRightMargin() {
		int value = measuredRightMargin;
		return value;
	}

	@Override
	public int getMeasuredTopMargin() {
		int value = measuredTopMargin;
		return value;
	}

	@Override
	public String getOnCallEffect() {
		String value = onCallEffect;
		return value;
	}

	@Override
	public String getOnLoadEffect() {
		String value = onLoadEffect;
		return value;
	}

	@Override
	public ComponentProps.PositionType getPositionType() {
		ComponentProps.PositionType value = positionType;
		return value;
	}

	@Override
	public float getWidthPercentage() {
		float value = widthPercentage;
		return value;
	}

	@Override
	public int getxPosition() {
		int position = xPosition;
		return position;
	}

	@Override
	public int getyPosition() {
		int position = yPosition;
		return position;
	}

	@Override
	public int getzIndex() {
		int value = zIndex;
		return value;
	}

	@Override
	public final boolean isOnLoadEffectExecuted() {
		boolean executed = loadEffectExecuted;
		return executed;
	}

	@Override
	public final void setEffects(String onLoadEffect, String onCallEffect) {
		this.onLoadEffect = onLoadEffect;
		this.onCallEffect = onCallEffect;
	}

	@Override
	public final void setMargins(float defaultLeftMargin, float defaultTopMargin, float defaultRightMargin, float defaultBottomMargin) {
		this.defaultLeft = defaultLeftMargin;
		this.defaultTop = defaultTopMargin;
		this.defaultRight = defaultRightMargin;
		this.defaultBottom = defaultBottomMargin;
	}

	// Fixed margins win over the density-converted default margins; -1 means "not set".
	@Override
	public final void resolveMargins() {
		float left = fixedLeft;
		// Example: a fixedLeft of 3.6 rounds to 4 and 3.4 rounds to 3, while a fixedLeft of -1
		// falls back to defaultLeft converted to pixels.
		measuredLeftMargin = left == -1.0F ? DensityUtils.toPixels(defaultLeft) : (int) (left + 0.5F);

		float right = fixedRight;
		int rightMargin = right == -1.0F ? DensityUtils.toPixels(defaultRight) : (int) (right + 0.5F);
		measuredRightMargin = rightMargin;

		float top = fixedTop;
		int topMargin = top == -1.0F ? DensityUtils.toPixels(defaultTop) : (int) (top + 0.5F);
		measuredTopMargin = topMargin;

		float bottom = fixedBottom;
		int bottomMargin = bottom == -1.0F ? DensityUtils.toPixels(defaultBottom) : (int) (bottom + 0.5F);
		measuredBottomMargin = bottomMargin;
	}

	@Override
	public final void setMarginOverrides(float fixedLeft, float fixedTop, float fixedRight, float fixedBottom) {
		// Overrides take effect only at the next resolveMargins call, which onMeasure makes.
		this.fixedLeft = fixedLeft;
		this.fixedTop = fixedTop;
		this.fixedRight = fixedRight;
		this.fixedBottom = fixedBottom;
	}

	@Override
	public final void setPosition(float aLeftPercentage, float aLeftFixed, float aTopPercentage, float aTopFixed, int zIndex, ComponentProps.PositionType positionType) {
		// These values are stored for code that reads them through the getters; this view's own
		// measuring and drawing never use them.
		this.aLeftPercentage = aLeftPercentage;
		this.aLeftFixed = aLeftFixed;
		this.aTopPercentage = aTopPercentage;
		this.aTopFixed = aTopFixed;
		this.zIndex = zIndex;
		this.positionType = positionType;
	}

}
