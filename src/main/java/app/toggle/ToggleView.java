/*
 * Custom switch view drawn as a rounded-rectangle box with a circular control on top. Each shape
 * has a current state, which onDraw paints, plus on and off states that hold target colours and,
 * for the control, target centres. onLayout recomputes the geometry from the view size and then
 * copies the on or off values into the current states according to initialState. animateBox and
 * animateControl move values between two given states over 250 ms through update listeners. On
 * colours stay 0 (transparent) unless their setters are called, while off colours are parsed from
 * decoded strings in the constructor.
 */
package app.toggle;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;
import template.StringTable;
import unnamed.StringDecoder;

public final class ToggleView extends View {

    /**
     * Fields shared by both shapes. Colours are packed ARGB ints.
     */
    public static class ShapeState {
        public float radius;
        public float strokeWidth;
        @ColorInt
        public int backgroundColor;
        @ColorInt
        public int borderColor;
    }

    /**
     * Adds the rectangle that drawBox paints for the current state.
     */
    public static final class BoxState extends ShapeState {
        public final RectF rect = new RectF();

    }

    /**
     * Adds a centre point. updateControl sets radius and stroke only on the current control, and
     * only centres on the on and off states.
     */
    public static final class ControlState extends ShapeState {
        public final PointF center = new PointF();
    }

    public final DisplayReading animatorHelper = new DisplayReading();

    /**
     * drawBox reads only box. The on and off states supply colours that onLayout or animateBox
     * copy across.
     */
    public BoxState box = new BoxState();
    public BoxState boxOnState = new BoxState();
    public BoxState boxOffState = new BoxState();

    /**
     * Assigned in the constructor rather than inline. control is painted, and the other two are
     * targets.
     */
    public ControlState control;
    public ControlState controlOnState;
    public ControlState controlOffState;

    /**
     * Read by onLayout to choose the on or off state, and returned by isChecked. Changing it does
     * not request a layout, so the view shows the change only after the next layout pass.
     */
    public boolean initialState = false;

    public Paint boxBackgroundPaint;
    public Paint boxBorderPaint;

    public Paint controlBackgroundPaint;
    public Paint controlBorderPaint;

    public ToggleView(final Context context) {
        super(context);
        control = new ControlState();
        controlOnState = new ControlState();
        controlOffState = new ControlState();

        //Box Initiation
        boxBackgroundPaint = new Paint();
        boxBackgroundPaint.setStyle(Paint.Style.FILL);
        boxBackgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int seed = r0_2.z();
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour, which makes construction fail.
        boxOffState.backgroundColor =
                Color.parseColor(r0_2.A(51, 3, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(25, 31, "")));
        boxBorderPaint = new Paint();
        boxBorderPaint.setStyle(Paint.Style.STROKE);
        boxBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int seed2 = r0_2.z();
        boxOffState.borderColor =
                Color.parseColor(
                        r0_2.A(114, 2, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(5, "") : ""));
        //Control Initiation
        controlBackgroundPaint = new Paint();
        controlBackgroundPaint.setStyle(Paint.Style.FILL);
        int seed3 = StringTable.getSeedValue();
        controlOffState.backgroundColor = Color.parseColor(StringTable.decode(2, seed3 * 3 % seed3 != 0 ? ConfigurationProcessor.decodeText(91, 44, "") : ""));
        controlBorderPaint = new Paint();
        controlBorderPaint.setStyle(Paint.Style.STROKE);
        controlBorderPaint.setAntiAlias(true);
        int seed4 = StringTable.getSeedValue();
        controlOffState.borderColor =
                Color.parseColor(
                        StringTable.decode(2,
                                seed4 * 4 % seed4 != 0
                                        ? r0_2.A(38, 4, "")
                                        : ""));
    }

    /**
     * Stored only. Nothing here invalidates the view, so the colour appears at the next layout or
     * animation.
     */
    public void setBackgroundBoxOn(@ColorInt int backgroundColor) {
        boxOnState.backgroundColor = backgroundColor;
    }

    public void setBackgroundControlOn(@ColorInt int backgroundColor) {
        controlOnState.backgroundColor = backgroundColor;
    }

    public void setBorderBoxOn(@ColorInt int color) {
        boxOnState.borderColor = color;
    }

    public void setBorderControlOn(@ColorInt int color) {
        controlOnState.borderColor = color;
    }

    /** Whether the toggle is on. */
    public boolean isChecked() {
        return initialState;
    }

    public void setInitialState(boolean state) {
        initialState = state;
    }

    public void setBoxCurrentBackground(@ColorInt int backgroundColor) {
        box.backgroundColor = backgroundColor;
    }

    public void setBoxCurrentBorderColor(@ColorInt int color) {
        box.borderColor = color;
    }

    public void setControlCurrentBackground(@ColorInt int backgroundColor) {
        control.backgroundColor = backgroundColor;
    }

    /**
     * The current-state setters let a caller push intermediate values. None of them calls
     * invalidate, so a redraw has to be triggered separately.
     */
    public void setControlCurrentPositionX(float x) {
        control.center.x = x;
    }

    public void setControlCurrentBorderColor(@ColorInt int color) {
        control.borderColor = color;
    }

    private float getBoxWidth() {
        // The box spans 85% of the width and 70% of the height, less half the stroke. Example: a
        // width of 200 with stroke 1 gives 170 - 0.5 = 169.5.
        return getWidth() * 0.85f - box.strokeWidth / 2f;
    }

    private float getBoxHeight() {
        return getHeight() * 0.7f - box.strokeWidth / 2f;
    }

    private float getBoxPosX() {
        // Centres the box. For a width of 200 and a box width of 169.5, the left edge is 15.25.
        return (getWidth() - getBoxWidth()) / 2f;
    }

    private float getBoxPosY() {
        return (getHeight() - getBoxHeight()) / 2f;
    }

    /**
     * Interpolates only the colours. Both animators run together for the 250 ms set on the
     * AnimatorSet, and the listeners receive each interpolated ARGB value.
     */
    public final void animateBox(BoxState boxStart, BoxState boxEnd) {
        ValueAnimator animatorBackground =
                ValueAnimator.ofObject(
                        new ArgbEvaluator(), boxStart.backgroundColor, boxEnd.backgroundColor);
        animatorBackground.addUpdateListener(new Callback(this));
        ValueAnimator animatorBorder =
                ValueAnimator.ofObject(
                        new ArgbEvaluator(), boxStart.borderColor, boxEnd.borderColor);
        animatorBorder.addUpdateListener(new ScanHost(this));
        AnimatorSet set = new AnimatorSet();
        set.setDuration(250L);
        set.playTogether(animatorBackground, animatorBorder);
        set.start();
    }

    /**
     * Also slides the centre x from start to end. The y value is not animated, so both states need
     * the same y, which updateControl gives them at half the height.
     */
    public final void animateControl(ControlState controlStart, ControlState controlEnd) {
        ValueAnimator animatorProgress =
                ValueAnimator.ofFloat(controlStart.center.x, controlEnd.center.x);
        animatorProgress.addUpdateListener(new CountReading(this));
        ValueAnimator animatorBackground =
                ValueAnimator.ofObject(
                        new ArgbEvaluator(),
                        controlStart.backgroundColor,
                        controlEnd.backgroundColor);
        animatorBackground.addUpdateListener(new ColumnSpec(this));
        ValueAnimator animatorBorder =
                ValueAnimator.ofObject(
                        new ArgbEvaluator(), controlStart.borderColor, controlEnd.borderColor);
        animatorBorder.addUpdateListener(new DeviceInfoCollector(this));
        AnimatorSet set = new AnimatorSet();
        set.setDuration(250L);
        set.playTogether(animatorProgress, animatorBackground, animatorBorder);
        set.start();
    }

    public final void updateBox() {
        // The corner radius is 18.75% of the width, for example 37.5 for a view 200 wide.
        // strokeWidth has to be set before the size helpers read it.
        box.radius = getWidth() * 0.1875f;
        box.strokeWidth = 1f;
        box.rect.left = getBoxPosX();
        box.rect.top = getBoxPosY();
        box.rect.right = box.rect.left + getBoxWidth();
        box.rect.bottom = box.rect.top + getBoxHeight();
        // Resets the current colours to the off state. onLayout replaces them straight after when
        // initialState is true.
        box.backgroundColor = boxOffState.backgroundColor;
        box.borderColor = boxOffState.borderColor;
    }

    /**
     * The fill is drawn before the border so the stroke paints over the fill edge.
     */
    public final void drawBox(Canvas canvas) {
        boxBackgroundPaint.setColor(box.backgroundColor);
        canvas.drawRoundRect(box.rect, box.radius, box.radius, boxBackgroundPaint);
        boxBorderPaint.setColor(box.borderColor);
        canvas.drawRoundRect(box.rect, box.radius, box.radius, boxBorderPaint);
    }

    public final void updateControl() {
        control.strokeWidth = 1f;
        // The radius uses the full view height rather than the box's 70%. Example: a height of 100
        // gives radius 49.5 and an off centre x of 50, and with width 200 the on centre x is 150.
        control.radius = getHeight() / 2f - control.strokeWidth / 2f;
        controlOffState.center.x = getHeight() / 2f;
        controlOffState.center.y = getHeight() / 2f;
        controlOnState.center.x = getWidth() - getHeight() / 2f;
        controlOnState.center.y = getHeight() / 2f;
    }

    public final void drawControl(Canvas canvas) {
        controlBackgroundPaint.setColor(control.backgroundColor);
        canvas.drawCircle(control.center.x, control.center.y, control.radius, controlBackgroundPaint);
        controlBorderPaint.setColor(control.borderColor);
        canvas.drawCircle(control.center.x, control.center.y, control.radius, controlBorderPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The box is drawn first so the control circle paints on top of it.
        drawBox(canvas);
        drawControl(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The geometry depends on the final size, so every layout recomputes it and resets the
        // current values to the resting state chosen by initialState.
        super.onLayout(changed, left, top, right, bottom);
        updateBox();
        updateControl();
        // All four current values are copied from the chosen state, overriding the off colours
        // that updateBox just set.
        if (initialState) {
            control.backgroundColor = controlOnState.backgroundColor;
            control.borderColor = controlOnState.borderColor;
            control.center.x = controlOnState.center.x;
            control.center.y = controlOnState.center.y;
            box.backgroundColor = boxOnState.backgroundColor;
            box.borderColor = boxOnState.borderColor;
        } else {
            control.backgroundColor = controlOffState.backgroundColor;
            control.borderColor = controlOffState.borderColor;
            control.center.x = controlOffState.center.x;
            control.center.y = controlOffState.center.y;
            box.backgroundColor = boxOffState.backgroundColor;
            box.borderColor = boxOffState.borderColor;
        }
    }
}
