package app.widget;

/**
 * Lays out children in a vertical stack, sizing each one from a height or width percentage or from
 * a fixed size, and draws an optional border around the children.
 */
public final class PercentLinearLayout extends android.widget.LinearLayout implements app.widget.ComponentProps, app.border.BorderTarget {

	/**
	 * A value of -1 means no percentage is set. When a child's width percentage is -1, the
	 * parent's onMeasure gives that child the full child width.
	 */
	public float widthPercentage = -1f;

	public float heightPercentage = -1f;

	/**
	 * These margins are in dp. resolveMargins converts them with dpToPx, but only while the
	 * matching fixed override is -1.
	 */
	public float leftMarginPercentage = 0;

	public float topMarginPercentage = 0;

	public float rightMarginPercentage = 0;

	public float bottomMarginPercentage = 0;

	/**
	 * These are pixel overrides, and -1 means not set. resolveMargins rounds a set value to the
	 * nearest int, so 3.6 becomes 4.
	 */
	public float leftMarginFixed = -1, rightMarginFixed = -1, topMarginFixed = -1, bottomMarginFixed = -1;

	public final app.collect.BorderDrawer borderDrawer;

	/**
	 * These are pixel margins written by resolveMargins. onMeasure subtracts them from the space
	 * it has, and parent layouts read them through the getters.
	 */
	public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin = 0, measuredBottomMargin = 0;

	/**
	 * A value of -1 means no fixed size. fixedWidth replaces the incoming width. fixedHeight
	 * replaces the incoming height except in app mode 5. A parent's onMeasure can also assign
	 * fixedHeight to its only child.
	 */
	public int fixedWidth = -1, fixedHeight = -1;

	/**
	 * setPosition stores these values, and in this class they are only returned through the
	 * getters.
	 */
	public float aleftPercentage = -1, atopPercentage = -1, aleftFixed = -1, atopFixed = -1;
	public int zIndex = 0;

	public int xPosition = 0, yPosition = 0;

	public app.widget.ComponentProps.PositionType positionType = app.widget.ComponentProps.PositionType.RELATIVE;

	public String onLoadEffect = null, onCallEffect = null;

	public boolean onLoadEffectExecuted = false;

	public PercentLinearLayout(app.config.ui2.ComponentPresenter ui2Context) {
		super(ui2Context.activity);
		new android.graphics.Paint();
		// Clears the ViewGroup default that skips drawing this view's own content.
		super.setWillNotDraw(false);

		borderDrawer = new app.collect.BorderDrawer();
	}

	@Override
	public final void resolveMargins() {
		// For each side, a fixed override wins when it is set; otherwise the dp value is
		// converted. For example, leftMarginFixed -1 with leftMarginPercentage 8 gives dpToPx(8),
		// while leftMarginFixed 3.4 gives 3. This must run before the margin getters are read;
		// onMeasure runs it for itself and for each ComponentProps child.
		measuredLeftMargin = this.leftMarginFixed == -1 ? app.controls.DensityUtils.dpToPx(leftMarginPercentage) : (int) (leftMarginFixed + 0.5f);
		measuredRightMargin = this.rightMarginFixed == -1 ? app.controls.DensityUtils.dpToPx(rightMarginPercentage) : (int) (rightMarginFixed + 0.5f);
		measuredTopMargin = this.topMarginFixed == -1 ? app.controls.DensityUtils.dpToPx(topMarginPercentage) : (int) (topMarginFixed + 0.5f);
		measuredBottomMargin = this.bottomMarginFixed == -1 ? app.controls.DensityUtils.dpToPx(bottomMarginPercentage) : (int) (bottomMarginFixed + 0.5f);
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
	public app.widget.ComponentProps.PositionType getPositionType() {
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
	public final boolean isOnLoadEffectExecuted() {
		return onLoadEffectExecuted;
	}

	@Override
	public final void setEffects(String onLoadEffect, String onCallEffect) {
		this.onLoadEffect = onLoadEffect;
		this.onCallEffect = onCallEffect;
	}

	@Override
	public final void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, app.widget.ComponentProps.PositionType positionType) {
		this.aleftPercentage = aleftPercentage;
		this.aleftFixed = aleftFixed;
		this.atopPercentage = atopPercentage;
		this.atopFixed = atopFixed;
		this.zIndex = zIndex;
		this.positionType = positionType;
	}

	@Override
	public final void setMarginOverrides(float left, float top, float right, float bottom) {
		int bitCount = app.core.CommonUtils.getSeedValue();
		app.core.CommonUtils.transformChars(3, 89, bitCount * 5 % bitCount != 0 ? app.core.CommonUtils.transformChars(
				109, 53, "") : "");
		int bitCount1 = app.core.CommonUtils.getSeedValue();
		app.core.CommonUtils.transformChars(4, 67, bitCount1 * 4 % bitCount1 != 0 ? unnamed.StringDecoder.decode(31, "") : "");
		// The stored overrides only change the measured margins at the next resolveMargins call.
		leftMarginFixed = left;
		topMarginFixed = top;
		rightMarginFixed = right;
		bottomMarginFixed = bottom;
	}

	@Override
	public final void setMargins(float left, float top, float right, float bottom) {
		// These dp margins only take effect for sides whose fixed override is still -1.
		leftMarginPercentage = left;
		topMarginPercentage = top;
		rightMarginPercentage = right;
		bottomMarginPercentage = bottom;
	}

	@Override
	public final void dispatchDraw(android.graphics.Canvas canvas) {
		// The border drawer wraps the drawing of the children, so beginDraw must come before
		// super.dispatchDraw and endDraw after it. It uses the current width and height.
		if (borderDrawer.hasBorder()) {
			borderDrawer.beginDraw(canvas, getWidth(), getHeight());
			super.dispatchDraw(canvas);
			borderDrawer.endDraw();
		} else {
			super.dispatchDraw(canvas);
		}
	}

	@Override
	public void setBorderAttributes(app.border.BorderAttributes border) {
		// dispatchDraw calls hasBorder on every pass, so new attributes show up at the next
		// redraw.
		this.borderDrawer.setAttributes(border);
	}

	@Override
	public void setComponentBackgroundColor(Integer bgColor) {

	}

	@Override
	public void setComponentBackgroundDrawable(String bgDrawable) {

	}

	@Override
	public void setComponentInnerAlignment(String alignment) {

	}

	@Override
	public void setComponentVerticalAlignment(String alignment) {

	}

	@Override
	public void setFixedHeight(int fixedHeight) {
		// The parent's onMeasure also calls this when this view is the only child of a parent with
		// a fixed height.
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
	public void setOnLoadEffectExecuted(boolean onLoadExecuted) {
		this.onLoadEffectExecuted = onLoadExecuted;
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
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// A GONE layout measures as 0x0 and does not measure any of its children.
		if (getVisibility() == android.view.View.GONE) {
			setMeasuredDimension(0, 0);
			return;
		}

		setBackground(null);

		int widthMode = android.view.View.MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = android.view.View.MeasureSpec.getMode(heightMeasureSpec);

		int widthSize = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = android.view.View.MeasureSpec.getSize(heightMeasureSpec);

		NativeBufferUtils.reportMeasureMode(widthMode);
		NativeBufferUtils.reportMeasureMode(heightMode);

		// fixedWidth replaces the size but keeps the incoming width mode.
		widthSize = fixedWidth == -1 ? widthSize : fixedWidth;

		// A fixed height forces an EXACTLY height, except when the app context reports mode 5.
		if (fixedHeight != -1 && 5 != app.controls.AppContext.getInstance().getMode()) {
			heightSize = fixedHeight;
			heightMode = android.view.View.MeasureSpec.EXACTLY;
		}

		// Inside a panel, children without a height percentage are measured against a
		// near-unbounded AT_MOST height, and this layout's own height becomes the sum of its
		// children's heights.
		boolean insidePanel = (getParent() instanceof PanelHost
				&& getParent() instanceof android.view.ViewGroup);

		// an unspecified zero height is treated as practically unbounded
		if (heightMode == android.view.View.MeasureSpec.UNSPECIFIED && heightSize == 0) {
			heightSize = 16777215;
		}

		resolveMargins();

		// This is the space left after this layout's own margins. For example, a width of 400 with
		// margins of 16 and 16 leaves 368.
		int childWidthSize = widthSize - measuredLeftMargin - measuredRightMargin;
		int childHeightSize = heightSize - measuredTopMargin - measuredBottomMargin;

		int count = getChildCount();

		int heightSum = 0;

		// The first pass measures only children that have a height percentage, so their share is
		// taken before the other children split what remains.
		for (int i = 0; i < count; i++) {
			if (!(getChildAt(i) instanceof app.widget.ComponentProps))
				continue;

			app.widget.ComponentProps view = (app.widget.ComponentProps) getChildAt(i);

			boolean isGoneView = ((android.view.View) view).getVisibility() == android.view.View.GONE;

			view.resolveMargins();

			int percentageHeight, widthToCheck;

			if (view.getHeightPercentage() != -1) { // handle percentage

				// For example, a 25 percent height of 800 gives 200.5, which rounds down to 200.
				// Top and bottom margins of 10 each then leave an exact height of 180. The width
				// is only an AT_MOST limit.
				percentageHeight = (int) (((view.getHeightPercentage() * childHeightSize) / 100) + 0.5);

				percentageHeight -= view.getMeasuredTopMargin() + view.getMeasuredBottomMargin();

				int hMeasure = android.view.View.MeasureSpec.makeMeasureSpec(percentageHeight,
						android.view.View.MeasureSpec.EXACTLY);

				if (view.getWidthPercentage() != -1) {
					widthToCheck = (int) (((view.getWidthPercentage() * childWidthSize) / 100) + 0.5);
				} else {
					widthToCheck = childWidthSize;
				}

				widthToCheck -= view.getMeasuredLeftMargin() + view.getMeasuredRightMargin();

				int wMeasure = android.view.View.MeasureSpec.makeMeasureSpec(widthToCheck, android.view.View.MeasureSpec.AT_MOST);

				measureChild((android.view.View) view, wMeasure, hMeasure);

				// GONE children are still measured, but they add nothing to heightSum.
				if (!isGoneView) {
					heightSum += ((android.view.View) view).getMeasuredHeight() + view.getMeasuredTopMargin()
							+ view.getMeasuredBottomMargin();
				}
			}

		}

		// The second pass handles the remaining children in child order. Each one gets the height
		// left after the percentage children and any earlier children in this pass, so later
		// children can get less.
		for (int i = 0; i < count; i++) {
			if (getChildAt(i) instanceof app.widget.ComponentProps) {
				app.widget.ComponentProps view = (app.widget.ComponentProps) getChildAt(i);
				boolean isGoneView = ((android.view.View) view).getVisibility() == android.view.View.GONE;

				view.resolveMargins();
				int widthToCheck;

				if (view.getHeightPercentage() == -1) {
					// For example, 800 minus a heightSum of 200 leaves 600, and the child's own
					// margins are subtracted from that.
					int heightLeft = childHeightSize - heightSum;

					heightLeft -= view.getMeasuredTopMargin() + view.getMeasuredBottomMargin();

					int hMeasure = 0;

					if (insidePanel) {
						hMeasure = android.view.View.MeasureSpec.makeMeasureSpec(1073741823,
								android.view.View.MeasureSpec.AT_MOST);
					} else if (this.fixedHeight != -1 && count == 1 && view.getFixedHeight() == -1) {
						hMeasure = android.view.View.MeasureSpec.makeMeasureSpec(heightLeft,
								android.view.View.MeasureSpec.EXACTLY);
						view.setFixedHeight(heightLeft);
					} else {
						hMeasure = android.view.View.MeasureSpec.makeMeasureSpec(heightLeft,
								android.view.View.MeasureSpec.AT_MOST);
					}

					if (view.getWidthPercentage() != -1) {
						// Unlike the first pass, this truncates without rounding. For example,
						// 33.3 percent of 368 is 122.54, which gives 122 here, where the first
						// pass would give 123.
						widthToCheck = (int) ((view.getWidthPercentage() * childWidthSize) / 100);
					} else {
						widthToCheck = childWidthSize;
					}

					widthToCheck -= view.getMeasuredLeftMargin() + view.getMeasuredRightMargin();

					int wMeasure = android.view.View.MeasureSpec.makeMeasureSpec(widthToCheck, android.view.View.MeasureSpec.AT_MOST);

					measureChild((android.view.View) view, wMeasure, hMeasure);

					if (!isGoneView) {
						heightSum += ((android.view.View) view).getMeasuredHeight() + view.getMeasuredTopMargin()
								+ view.getMeasuredBottomMargin();
					}
				}

			} else {
				// A child that is not a ComponentProps is measured with this layout's own incoming
				// specs rather than the reduced child area. Its height counts toward heightSum
				// without margins, even when it is GONE.
				android.view.View view = getChildAt(i);

				view.measure(widthMeasureSpec, heightMeasureSpec);

				heightSum += view.getMeasuredHeight();
			}

		}

		if (insidePanel)
			heightSum += app.controls.DensityUtils.dpToPx(1); // adding 1dp for
															// margin bottom

		heightSize = this.fixedHeight == -1 ? (heightPercentage != -1 ? (insidePanel ? heightSum : childHeightSize)
				: (insidePanel ? heightSum : Math.min(heightSum, childHeightSize))) : (!insidePanel ? this.fixedHeight
				: heightSum);

		// measureChildren runs each non-GONE child again against the final width and height, and
		// those measurements are the ones the children keep.
		measureChildren(android.view.View.MeasureSpec.makeMeasureSpec(childWidthSize, android.view.View.MeasureSpec.EXACTLY),
				android.view.View.MeasureSpec.makeMeasureSpec(heightSize, android.view.View.MeasureSpec.EXACTLY));

		// The measured width is the child width, with this layout's own left and right margins
		// already removed, not widthSize.
		setMeasuredDimension(childWidthSize, heightSize);

		forceLayout();
		requestLayout();
	}
}
