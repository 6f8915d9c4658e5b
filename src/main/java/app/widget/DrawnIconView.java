/*
 * Paints a scalable icon into a bitmap and installs it as this view's nine-patch background, while
 * carrying the same layout properties as the other ComponentProps widgets. onMeasure resolves
 * margins itself and always forces an exact width, either fixedWidth or the parent width minus the
 * left and right margins, leaving height to the base class. drawIcon paints two halves, an outline
 * with a divider and a small triangle or chevron, choosing shapes from innerAlignment and
 * verticalAlignment and colors from four optional fields with fallbacks. The alignment and
 * drawable setters are empty, so those strings change only through the public fields. Every scroll
 * change stops the ScriptRunner worker.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.appcompat.widget.z_2;
import app.config.sync.ScriptRunner;
import app.controls.DensityUtils;
import app.display.ScreenUtils;
import butterknife.ButterKnife$1;
import cipher.KeyedDecoder;
import net.dorlevan.VTCommonActivity;
import strings.Strings2;
import unnamed.StringDecoder;

/**
 * fillColor, strokeColor, innerColor and accentColor are read only by drawIcon, which falls back
 * to white, the fill color, gray and the stroke color when each is null.
 */
public final class DrawnIconView extends z_2 implements ComponentProps {
    public Integer fillColor;
    public Integer strokeColor;
    public Integer innerColor;
    public Integer accentColor;
    public String innerAlignment;
    public String verticalAlignment;
    public Drawable backgroundImage;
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
    /**
     * -1 in any of these keeps that side on its inset in resolveMargins.
     */
    public float leftMarginValue = -1;
    public float rightMarginValue = -1;
    public float topMarginValue = -1;
    public float bottomMarginValue = -1;
    /**
     * Any fixedWidth of 0 or more overrides the parent width in onMeasure.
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
    public boolean onLoadEffectExecuted = false;
    public String onCallEffect = null;

    public DrawnIconView(VTCommonActivity vtCommonActivity) {
        super(vtCommonActivity);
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
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return this.fixedHeight;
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

    /**
     * Ignored, so drawIcon's innerAlignment and verticalAlignment must be assigned through the
     * fields.
     */
    @Override
    public void setComponentInnerAlignment(String alignment) {

    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {

    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        // Sets the left-half fill color that drawIcon uses.
        this.fillColor = color;
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {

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
        int seed = Strings2.seed();
        Strings2.decode(86, 2, seed * 5 % seed == 0 ? "" : KeyedDecoder.decode(86, 36, ""));
        int seed2 = Strings2.seed();
        Strings2.decode(17, 2, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(65, "") : "");
        // Stored as pixel values; -1 keeps that side on its inset.
        this.leftMarginValue = leftValue;
        this.topMarginValue = topValue;
        this.rightMarginValue = rightValue;
        this.bottomMarginValue = bottomValue;
    }

    @Override
    public final void resolveMargins() {
        // An override of 7.5 becomes 8 by adding 0.5 and truncating; an unset side uses
        // DensityUtils.toPixels of its inset.
        measuredLeftMargin = (leftMarginValue == -1) ? DensityUtils.toPixels(leftInset) : (int) (leftMarginValue + 0.5f);
        measuredRightMargin = (rightMarginValue == -1) ? DensityUtils.toPixels(rightInset) : (int) (rightMarginValue + 0.5f);
        measuredTopMargin = (topMarginValue == -1) ? DensityUtils.toPixels(topInset) : (int) (topMarginValue + 0.5f);
        measuredBottomMargin = (bottomMarginValue == -1) ? DensityUtils.toPixels(bottomInset) : (int) (bottomMarginValue + 0.5f);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int seed = ButterKnife$1.a();
        ButterKnife$1.b(4, seed * 3 % seed != 0 ? o_2.B(55, 78, "") : "");
        int seed2 = ButterKnife$1.a();
        ButterKnife$1.b(1, seed2 * 3 % seed2 == 0 ? "" : o_2.B(96, 27, ""));

        // A gone view reports 0 x 0 before any margins are resolved.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        int parentWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Only the parent width is used; the height spec goes to the base class unchanged.
        MeasureSpec.getSize(heightMeasureSpec);

        NativeBufferUtils.reportMeasureMode(parentWidthMode);
        NativeBufferUtils.reportMeasureMode(parentHeightMode);

        // Margins are refreshed here so the width below sees the latest overrides and insets.
        resolveMargins();

        // Width is the parent size minus both horizontal margins whatever the parent mode, so 720
        // - 16 - 16 gives 688.
        int top = parentWidth - measuredLeftMargin - measuredRightMargin;
        if (fixedWidth >= 0) {
            top = fixedWidth;
        }
        // The base measures with an exact width so its height follows that width; the final
        // dimension keeps this width with the base's height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(top, MeasureSpec.EXACTLY), heightMeasureSpec);
        setMeasuredDimension(top, getMeasuredHeight());
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after the base handling on every scroll change.
        ScriptRunner.getInstance().stopWorker();
    }

    public final void drawIcon() {

        // Set when innerAlignment matches the ButterKnife$1 string, ignoring case; a null
        // alignment leaves it false and every shape square-cornered.
        boolean bottomAligned = false;

        if (innerAlignment != null) {
            int seed = ButterKnife$1.a();
            if (innerAlignment.equalsIgnoreCase(ButterKnife$1.b(2, seed * 5 % seed != 0 ? StringDecoder.decode(52, "") : ""))) {
                bottomAligned = true;
            }
        }

        // Screen metrics are computed on first use
        if (ScreenUtils.baseSize < 0.0f) {
            ScreenUtils.computeSizes(getContext());
        }
        // baseSize serves as the corner radius and smallSize as the stroke width below.
        float baseSize = ScreenUtils.baseSize;
        if (ScreenUtils.smallSize < 0.0f) {
            ScreenUtils.computeSizes(getContext());
        }
        float smallSize = ScreenUtils.smallSize;
        // The bitmap scales a 121 by 73 grid: max pixel size 1280 and min 720 give 121 x 73 with
        // dw = dh = 1, and 2560 and 1440 give 242 x 146 with dw = dh = 2. All coordinates below
        // are grid units times dw or dh.
        float height = (ScreenUtils.getMaxPixelSize(getContext()) * 73) / 1280;
        float width = (ScreenUtils.getMinPixelSize(getContext()) * 121) / 720;
        float dw = width / 121.0f;
        float dh = height / 73.0f;
        // Bitmap.createBitmap throws IllegalArgumentException if either size truncates to 0 or
        // less.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Starts fully transparent so only the painted shapes show.
        canvas.drawColor(0x00000000);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        if (fillColor != null) {
            paint.setColor(fillColor);
        } else {
            paint.setColor(0xffffffff);
        }

        paint.setStrokeWidth(smallSize);
        paint.setStyle(Paint.Style.FILL);

        RectF rect;
        if (bottomAligned) {
            // A rounded rectangle from x 4 to 20 supplies the left corners, and a square one from
            // 12 to 55 covers its right corners, so only the outer left edge is rounded.
            rect = new RectF(dw * 4, dh * 3, 20 * dw, 63 * dh);
            canvas.drawRoundRect(rect, baseSize, baseSize, paint);

            rect = new RectF(12 * dw, dh * 3, 55 * dw, 63 * dh);
            canvas.drawRect(rect, paint);
        } else {
            // Without rounding the left half is one square rectangle from x 4 to 55, rows 3 to 63.
            rect = new RectF(4 * dw, dh * 3, 55 * dw, 63 * dh);
            canvas.drawRect(rect, paint);
        }

        // Without an inner color the fill paint is used again
        Paint innerPaint = new Paint();
        innerPaint.setAntiAlias(true);

        if (innerColor != null) {
            innerPaint.setColor(innerColor);
            paint = innerPaint;
        }

        paint.setStrokeWidth(smallSize);
        paint.setStyle(Paint.Style.FILL);

        // The right half spans x 56 to 116, leaving a one-unit gap at 55 where the divider is
        // drawn.
        if (bottomAligned) {
            rect = new RectF(100 * dw, dh * 3, 116 * dw, 63 * dh);
            canvas.drawRoundRect(rect, baseSize, baseSize, paint);

            rect = new RectF(56 * dw, dh * 3, 116 * dw, 63 * dh);
            canvas.drawRect(rect, paint);
        } else {
            rect = new RectF(56 * dw, dh * 3, 116 * dw, 63 * dh);
            canvas.drawRect(rect, paint);
        }

        paint = new Paint();
        paint.setAntiAlias(true);

        if (strokeColor != null) {
            paint.setColor(strokeColor);
        } else {
            paint.setColor(Color.GRAY);
        }

        paint.setStrokeWidth(smallSize);
        paint.setStyle(Paint.Style.STROKE);

        // The outline is stroked around the whole 4 to 116 by 3 to 63 box, rounded with the same
        // radius when bottomAligned is set.
        rect = new RectF(4 * dw, dh * 3, 116 * dw, 63 * dh);
        if (bottomAligned) {
            canvas.drawRoundRect(rect, baseSize, baseSize, paint);
        } else {
            canvas.drawRect(rect, paint);
        }

        canvas.drawLine(55 * dw, dh * 3, 55 * dw, 63 * dh, paint);

        Paint strokePaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);

        // Without an accent color the marker copies the outline color, which is gray when
        // strokeColor is null.
        if (accentColor != null) {
            paint.setColor(accentColor);
        } else {
            paint.setColor(strokePaint.getColor());
        }

        paint.setStrokeWidth(smallSize);
        paint.setStyle(Paint.Style.FILL);
        // Default marker: a closed downward triangle from (68, 26) and (100, 26) to (84.5, 46),
        // filled.
        Path path = new Path();
        path.moveTo(68 * dw, dh * 26);
        path.lineTo(100 * dw, dh * 26);
        path.lineTo(84.5f * dw, dh * 46);
        path.lineTo(68 * dw, dh * 26);
        path.close();

        boolean isCircle = false;
        if (verticalAlignment != null) {
            int seed = ButterKnife$1.a();
            // A case-insensitive match of verticalAlignment against another ButterKnife$1 string;
            // null leaves isCircle false.
            isCircle = verticalAlignment.equalsIgnoreCase(ButterKnife$1.b(5, seed * 5 % seed == 0 ? "" : Strings2.decode(57, 94, "")));
        }

        if (isCircle) {
            paint.setDither(true);
            paint.setStrokeWidth(smallSize);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Replaces the triangle with an open two-segment stroke from (73, 26) through (84.5,
            // 37) to (95, 26), with round joins and caps.
            path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.moveTo(73 * dw, dh * 26);
            path.lineTo(84.5f * dw, dh * 37);
            path.lineTo(95 * dw, dh * 26);
        } else if (verticalAlignment != null) {
            int seed = ButterKnife$1.a();
            // A match on this other string keeps the triangle but strokes its outline instead of
            // filling it.
            if (verticalAlignment.equalsIgnoreCase(ButterKnife$1.b(3, seed * 3 % seed == 0 ? "" : KeyedDecoder.decode(33, 8, "")))) {
                paint.setStrokeWidth(smallSize);
                paint.setStyle(Paint.Style.STROKE);
            }
        }

        canvas.drawPath(path, paint);
        Rect rect2;
        rect2 = new Rect();

        // Padding to restore after the background is replaced
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;

        // Padding is kept only when a background is present; without one rect2 stays all zero and
        // the final setPadding resets the padding to 0.
        if (this.getBackground() != null) {
            paddingLeft = this.getPaddingLeft();
            paddingTop = this.getPaddingTop();
            paddingRight = this.getPaddingRight();
            paddingBottom = this.getPaddingBottom();
            rect2 = new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }


        int divX[] = new int[2];
        int divY[] = new int[4];

        // At dw = dh = 1 these hold 29, 32 for x and 20, 21, 50, 51 for y; adding 1.5 instead of
        // 0.5 makes the last y value always one past the third.
        divX[0] = (int) (29 * dw);
        divX[1] = (int) ((32 * dw) + 0.5f);

        divY[0] = (int) (20 * dh);
        divY[1] = (int) ((21 * dh) + 0.5f);
        divY[2] = (int) ((50 * dh) + 0.5f);
        divY[3] = (int) ((50 * dh) + 1.5f);

        // The chunk comes from NativeBufferUtils.createBuffer with these arrays and four more
        // grid-scaled values, which are 15, 44, 11 and 56 at scale 1.
        byte[] chunk = NativeBufferUtils.createBuffer((int) ((15 * dw) + 0.5f), (int) ((44 * dh) + 0.5f), divX, (int) ((11 * dw) + 0.5f), divY, (int) ((56 * dh) + 0.5f)).array();

        NinePatch ninePatch = new NinePatch(bitmap, chunk, null);

        // Installing a drawable background can replace the view padding with the drawable's own,
        // so the saved values are applied again right after.
        setBackgroundDrawable(new NinePatchDrawable(ninePatch));

        setPadding(rect2.left, rect2.top, rect2.right, rect2.bottom);
    }

    public Drawable getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Drawable backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

}
