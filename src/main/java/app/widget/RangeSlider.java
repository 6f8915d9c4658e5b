package app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.config.ui2.ComponentPresenter;
import app.config.ui2.StoredValues;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.display.ScreenUtils;
import codec.StringCodec;
import codec.TextCodec;
import unnamed.StringDecoder;

public final class RangeSlider extends View implements ComponentProps {
    public volatile boolean animating;
    public volatile Bitmap imageBitmap;
    public List<Bitmap> imageBitmapsList;
    public Paint barPaint;
    public Paint currentPaint;
    public Paint textPaint;
    public Paint selectedTextPaint;
    public int barColor;
    public int backgroundColor;
    public int currentColor;
    public int textColor;
    public int selectedTextColor;
    public volatile float currentY, currentX;
    public float targetX, targetY;
    public float downX, downY;
    public volatile int currentIndex;
    public int rangeCount;
    public float[] slotPositions;
    public List<StoredValues> selectorItems;
    public boolean doOnDraw;
    public int barThickness, sliderSize;
    public float thumbRadius, dotRadius;
    public Rect textBounds;
    public float slotSpacing;
    public String value, targetVar, autoDump;
    public boolean thumbPressed = false;
    /*Text properties*/
    public int fontSize;
    public Typeface textTypeface;
    public int selectedFontSize;
    public Typeface selectedTextTypeface;
    public String textPosition;
    /*Container properties*/
    public float widthPercentage = -1f, heightPercentage = -1f;
    public PositionType positionType = PositionType.DEFAULT;
    public float aleftPercentage = -1f, atopPercentage = -1f;
    public float aleftFixed = -1f, atopFixed = -1f;
    public int zIndex = 0;
    public int xPosition = 0, yPosition = 0;
    public int fixedWidth = -1, fixedHeight = -1;
    public float marginLeft = 0f, marginTop = 0f, marginRight = 0f, marginBottom = 0f;
    public float leftMarginOverride = -1f, rightMarginOverride = -1f, topMarginOverride = -1f, bottomMarginOverride = -1f;
    /*Computed Margins*/
    public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin = 0, measuredBottomMargin = 0;

    public final ComponentPresenter presenter;
    public boolean onLoadEffectExecuted;
    public String onLoadEffect, onCallEffect;

    public RangeSlider(ComponentPresenter presenter) {
        super(presenter.context);
        onLoadEffect = null;
        onCallEffect = null;
        onLoadEffectExecuted = false;
        this.presenter = presenter;
    }

    public static void animateToNearestSlot(final RangeSlider slider) {
        if (slider.currentX < slider.slotPositions[0]) {
            slider.currentX = slider.slotPositions[0];
        } else if (slider.currentX > slider.slotPositions[slider.rangeCount - 1]) {
            slider.currentX = slider.slotPositions[slider.rangeCount - 1];
        }
        int minSlotNumber = 0;
        float minDistance = Float.MAX_VALUE;
        float distance;
        for (int i = 0; i < slider.rangeCount; i++) {
            distance = Math.abs(slider.currentX - slider.slotPositions[i]);
            if (distance < minDistance) {
                minDistance = distance;
                minSlotNumber = i;
            }
        }
        if (!slider.thumbPressed)
            slider.currentX = slider.slotPositions[slider.currentIndex];
        final float distance2Go = slider.slotPositions[minSlotNumber] - slider.currentX;
        int fps = 100;
        final float step = distance2Go / fps;
        final long delay = 200 / fps;
        for (int i = 0; i < fps; i++) {
            slider.currentX += step;
            int nearestSlotNumber = slider.nearestSlotIndex(slider.currentX);
            if (!slider.imageBitmapsList.isEmpty())
                slider.imageBitmap = slider.imageBitmapsList.get(nearestSlotNumber);
            slider.postInvalidate();
            try {
                Thread.sleep(delay);
            } catch (final InterruptedException ex) {
                // Decoded results are not used
                int key = StringCodec.seed();
                StringCodec.decode(1, 94,
                        key * 2 % key == 0 ? "F\u001a\u001fod#'vo,_u5&{|5 x\\!#s"
                        : StringDecoder.decode(38, "mdvoeb\u007f:ar|q6-+`cfq`|r+h9{95bv#a*$/ky%:"));
                int key2 = StringCodec.seed();
                StringCodec.decode(1, 105,
                        key2 * 2 % key2 != 0 ? r0_2.A(15, 47, "{z9,m:&28qj&5-;.l%fb*k6;7,u0\"2lj$hyz")
                        : "^6,kAt&;03or8e\u000berf ");
            }
        }
        slider.currentIndex = minSlotNumber;
        AppContext.getInstance().getActivity().runOnUiThread(new ItemLoader(slider));
        slider.currentX = slider.targetX = slider.downX = slider.slotPositions[minSlotNumber];
        slider.downY = slider.currentY;
        slider.animating = false;
        slider.postInvalidate();
    }

    /**
     * Computes the margins in pixels, preferring the override values where they are set.
     */
    @Override
    public final void resolveMargins() {
        measuredLeftMargin = leftMarginOverride == -1f ? DensityUtils.dpToPx(marginLeft) : (int) (leftMarginOverride + .5f);
        measuredRightMargin = rightMarginOverride == -1f ? DensityUtils.dpToPx(marginRight) : (int) (rightMarginOverride + .5f);
        measuredTopMargin = topMarginOverride == -1f ? DensityUtils.dpToPx(marginTop) : (int) (topMarginOverride + .5f);
        measuredBottomMargin = bottomMarginOverride == -1f ? DensityUtils.dpToPx(marginBottom) : (int) (bottomMarginOverride + .5f);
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

    public final void drawSlots(Canvas canvas) {

        barPaint.reset();
        barPaint.setAntiAlias(true);
        barPaint.setColor(currentColor);
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        int middleHeight = getHeight() >> 1;
        for (int i = 0; i < rangeCount; i++) {
            canvas.drawCircle(slotPositions[i], middleHeight, dotRadius, barPaint);
        }
    }

    public final void drawLabels(Canvas canvas) {
        int height = getHeight();
        int paddingTop = getPaddingTop();
        int middleHeight = (height >> 1) + paddingTop;
        float maxLabelWidth = slotSpacing - (float) slotSpacing / 16;
        final float maxLabelHeight = sliderSize / 2f;
        float halfRectWidth = slotSpacing / 2f;
        for (int i = 0; i < rangeCount; i++) {
            currentPaint = (currentX <= slotPositions[i] + halfRectWidth) && (currentX >= slotPositions[i] - halfRectWidth) ? selectedTextPaint : textPaint;
            String label = selectorItems.get(i).label;
            currentPaint.getTextBounds(label, 0, label.length(), textBounds);
            float measuredTextWidth = currentPaint.measureText(label);
            float maxTextWidth = textBounds.width() > measuredTextWidth ? textBounds.width() : measuredTextWidth;
            if (maxTextWidth > maxLabelWidth) {
                currentPaint = new Paint(currentPaint);
                currentPaint.setTextScaleX(maxLabelWidth / maxTextWidth);
            }
            currentPaint.getTextBounds(label, 0, label.length(), textBounds);
            float measuredTextHeight = textBounds.height();
            float maxTextHeight = textBounds.height() > measuredTextHeight ? textBounds.height() : measuredTextHeight;
            if (maxTextHeight > maxLabelHeight) {
                float reqSize = currentPaint.getTextSize() * maxLabelHeight / maxTextHeight;
                Paint copyPaint = new Paint();
                copyPaint.setTextSize(reqSize);
                copyPaint.setLinearText(true);
                copyPaint.setFlags(currentPaint.getFlags());
                copyPaint.setColor(currentPaint.getColor());
                copyPaint.setTypeface(currentPaint.getTypeface());
                copyPaint.setAntiAlias(true);
                copyPaint.setTextSize(reqSize);
                copyPaint.setTextAlign(barPaint.getTextAlign());
                currentPaint = copyPaint;
            }
            float multiplier = 1f - Math.abs(currentX - slotPositions[i]) * .25f / (slotSpacing / 2f);
            currentPaint.setTextAlign(Paint.Align.CENTER);
            if (currentX <= slotPositions[i] + halfRectWidth && currentX >= slotPositions[i] - halfRectWidth)
                canvas.drawText(label, slotPositions[i], middleHeight + getTextOffset(textPosition) * multiplier, currentPaint);
            else
                canvas.drawText(label, slotPositions[i], middleHeight + getTextOffset(textPosition) * .75f, currentPaint);
        }
        currentPaint = null;
    }

    public final int nearestSlotIndex(float currentX) {
        int nearestSlotNumber = 0;
        float minDistance = Float.MAX_VALUE;
        float distance;
        for (int i = 0; i < rangeCount; i++) {
            distance = Math.abs(currentX - slotPositions[i]);
            if (distance < minDistance) {
                minDistance = distance;
                nearestSlotNumber = i;
            }
        }
        return nearestSlotNumber;
    }

    @Override
    public final void setMargins(float l, float t, float r, float b) {
        marginLeft = l;
        marginTop = t;
        marginRight = r;
        marginBottom = b;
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

    public String getAutoDump() {
        return autoDump;
    }

    public int getBarColor() {
        return barColor;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    public int getFontSize() {
        return fontSize;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public List<Bitmap> getImageBitmapsList() {
        return imageBitmapsList;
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

    public int getRangeCount() {
        return rangeCount;
    }

    public int getSelectedFontSize() {
        return selectedFontSize;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public Paint getSelectedTextPaint() {
        return selectedTextPaint;
    }

    public Typeface getSelectedTextTypeface() {
        return selectedTextTypeface;
    }

    public List<StoredValues> getSelectorItems() {
        return selectorItems;
    }

    public float[] getSlotPositions() {
        return slotPositions;
    }

    public String getTargetVar() {
        return targetVar;
    }

    public int getTextColor() {
        return textColor;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public String getTextPosition() {
        return textPosition;
    }

    public final int getTextOffset(String textPosition) {
        int key = o_2.A();
        if (!o_2.B(5, 126,
                key * 4 % key != 0 ? r0_2.A(42, 96, "\u007fip;%%~f") : "vq").equalsIgnoreCase(textPosition)) {
            int key2 = o_2.A();
            if (o_2.B(5, 95,
                    key2 * 4 % key2 == 0 ? "g-6n" : StringCodec.decode(20, 6, "2>=;*vi\u007fcoqtsh")).equalsIgnoreCase(textPosition)) {
                return sliderSize;
            }
        }
        return -sliderSize;
    }

    public Typeface getTextTypeface() {
        return textTypeface;
    }

    public String getValue() {
        return value;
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

    public final void initDefaults() {
        int key = ViewCollections$1.a();
        barColor = Color.parseColor(ViewCollections$1.b(2, 94,
                key * 2 % key == 0 ? "%'pcl?(" : StringCodec.decode(77, 47, "m<(g*qx4d0<p(-")));
        currentColor = barColor;
        int key2 = ViewCollections$1.a();
        textColor = Color.parseColor(ViewCollections$1.b(4, 10,
                key2 * 2 % key2 != 0 ? o_2.B(48, 101, "lTa7\u001bPt>4(N5") : "+\",6 *t"));
        int key3 = ViewCollections$1.a();
        selectedTextColor = Color.parseColor(ViewCollections$1.b(5, 124,
                key3 * 2 % key3 == 0 ? "*51miea" : ViewCollections$1.b(75, 74, "~+p9b")));
        backgroundColor = 0;
        rangeCount = 0;
        slotPositions = new float[0];
        imageBitmapsList = new ArrayList<>();
        selectorItems = new ArrayList<>();
        barPaint = new Paint();
        currentPaint = null;
        int key4 = ViewCollections$1.a();
        textPosition = ViewCollections$1.b(5, 109, key4 * 3 % key4 != 0 ? TextCodec.decode(7, 13, ":++.68-2p~\u007fift") : "\\\u0006");
        currentIndex = 0;
        value = "";
        autoDump = null;
        animating = false;
        textBounds = new Rect();
        slotSpacing = 0f;
        doOnDraw = true;
    }

    public final void loadImageBitmaps() {
        if (!selectorItems.isEmpty()) {
            imageBitmapsList = new ArrayList<>();
            if (sliderSize > 0) {
                for (int i = 0; i < rangeCount; i++) {
                    final StoredValues sv = selectorItems.get(i);
                    int[] dims = AppContext.getInstance().getBitmapLoader().getImageSize(sv.code);
                    Bitmap src = AppContext.getInstance().getBitmapLoader().loadBitmap(sv.code, dims[0], dims[1], null);
                    imageBitmapsList.add(Bitmap.createScaledBitmap(src, sliderSize, sliderSize, true));
                }
                imageBitmap = imageBitmapsList.get(currentIndex);
            }
        }
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public final void setMarginOverrides(float l, float t, float r, float b) {
        int key = ButterKnife$1.a();
        ButterKnife$1.b(2,
                key * 5 % key == 0 ? "UPVckmj~d~Nab`~|vza@~}n" : r0_2.A(12, 61, "z`qaj>=.>!m}hq"));
        int key2 = ButterKnife$1.a();
        ButterKnife$1.b(3,
                key2 * 5 % key2 != 0 ? ButterKnife$1.b(33, "6e4c7b><'8mi7\"$%\"\"9-'&-4y()$-/wrv'&r")
                : "w`rAaqooAl|hy\u007fa;");
        leftMarginOverride = l;
        topMarginOverride = t;
        rightMarginOverride = r;
        bottomMarginOverride = b;
    }

    /**
     * Snaps the thumb to the nearest slot on a thread of its own; touches are ignored meanwhile.
     */
    public final void snapToNearestSlot() {
        animating = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                RangeSlider.animateToNearestSlot(RangeSlider.this);
            }
        }).start();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (animating)
            return true;
        final float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                currentX = x;
                currentY = y;
                if (downX > x - dotRadius && downX < x + dotRadius && downY > y - dotRadius && downY < y + dotRadius || thumbPressed) {
                    snapToNearestSlot();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                currentX = x;
                currentY = y;
                if (downX == x && downY == y || thumbPressed) {
                    int height = getHeight();
                    int paddingTop = getPaddingTop();
                    int index = -1;
                    for (int i = 0; i < slotPositions.length; i++) {
                        if (slotPositions[i] - dotRadius <= x && x <= slotPositions[i] + dotRadius) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1 && !imageBitmapsList.isEmpty())
                        imageBitmap = imageBitmapsList.get(index);
                    snapToNearestSlot();
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                thumbPressed = targetX - thumbRadius <= x && x <= targetX + thumbRadius && targetY - thumbRadius <= y && y <= targetY + thumbRadius;
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (thumbPressed) {
                    if (x >= slotPositions[0] && x <= slotPositions[rangeCount - 1]) {
                        currentX = x;
                        currentY = y;
                        int nearestSlotNumber = nearestSlotIndex(x);
                        if (!imageBitmapsList.isEmpty())
                            imageBitmap = imageBitmapsList.get(nearestSlotNumber);
                        invalidate();
                    }
                } else {
                    float dx = Math.abs(x - downX);
                    float dy = Math.abs(y - downY);
                    if (dx < dy && dy > 10) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public final void setEffects(String load, String call) {
        onLoadEffect = load;
        onCallEffect = call;
    }

    public void setAutoDump(String autoDump) {
        this.autoDump = autoDump;
    }

    public void setBarcolor(int barColor) {
        this.barColor = barColor;
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        backgroundColor = color;
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {

    }

    @Override
    public void setComponentInnerAlignment(String alignId) {

    }

    @Override
    public void setComponentVerticalAlignment(String alignId) {

    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setDoOnDraw(boolean dodraw) {
        doOnDraw = dodraw;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public void setImageBitmapsList(List<Bitmap> imageBitmapsList) {
        this.imageBitmapsList = imageBitmapsList;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean yesno) {
        onLoadEffectExecuted = yesno;
    }

    public void setRangeCount(int rangeCount) {
        this.rangeCount = rangeCount;
    }

    public void setSelectedFontSize(int selectedFontSize) {
        this.selectedFontSize = selectedFontSize;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setSelectedTextPaint(Paint selectedTextPaint) {
        this.selectedTextPaint = selectedTextPaint;
    }

    public void setSelectedTextTypeface(Typeface selectedTextTypeface) {
        this.selectedTextTypeface = selectedTextTypeface;
    }

    public void setSelectorItems(List<StoredValues> selectorItems) {
        this.selectorItems = selectorItems;
    }

    public void setSlotPositions(float[] slotPositions) {
        this.slotPositions = slotPositions;
    }

    public void setTargetVar(String targetVar) {
        this.targetVar = targetVar;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextPaint(Paint textPaint) {
        this.textPaint = textPaint;
    }

    public void setTextPosition(String textPosition) {
        this.textPosition = textPosition;
    }

    public void setTextTypeface(Typeface textTypeface) {
        this.textTypeface = textTypeface;
    }

    public void setValue(String value) {
        this.value = value;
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
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        barPaint.reset();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(0f);
        barPaint.setColor(backgroundColor);
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        currentColor = barColor;
        canvas.drawRect(new Rect(0, 0, getWidth(), getHeight()), barPaint);

        if (doOnDraw) {
            int middleHeight = getHeight() >> 1;
            int x1 = (int) slotPositions[0];
            int x2 = (int) slotPositions[rangeCount - 1];

            barPaint.reset();
            barPaint.setAntiAlias(true);
            barPaint.setColor(currentColor);
            barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            int height = getHeight();
            int barThicknessHalf = barThickness >> 1;
            int heightHalf = height >> 1;
            canvas.drawRect(x1, heightHalf - barThicknessHalf, x2, heightHalf + barThicknessHalf, barPaint);

            drawSlots(canvas);
            drawLabels(canvas);
            if (imageBitmap != null) {
                float push = thumbRadius;
                barPaint.reset();
                barPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                canvas.drawBitmap(imageBitmap, currentX - push, middleHeight + (int) (0.5f - push), barPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (getVisibility() == GONE) {
            setMeasuredDimension(0, 0);
        } else {
            final int wMode = View.MeasureSpec.getMode(widthMeasureSpec);
            final int hMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int wSize = MeasureSpec.getSize(widthMeasureSpec);
            int hSize = MeasureSpec.getSize(heightMeasureSpec);

            NativeBufferUtils.reportMeasureMode(wMode);
            NativeBufferUtils.reportMeasureMode(hMode);

            if (hMode == MeasureSpec.UNSPECIFIED && hSize == 0)
                hSize = 16777215;

            /*
             Height of optimal rectangle size space for slider without margins
             and in width point of view we accept whole available width!
             */
            resolveMargins();
            hSize = hSize - measuredTopMargin - measuredBottomMargin;
            wSize = wSize - measuredLeftMargin - measuredRightMargin;

            // Height and width values overrides with fixed values
            int h = fixedHeight != -1 ? fixedHeight : hSize;
            int w = fixedWidth != -1 ? fixedWidth : wSize;

            /*Still if height is unspecified with fixed setting, we want to make it relative...*/
            if (fixedHeight == -1)
                if (getHeightPercentage() == -1f)
                    h = (int) (ScreenUtils.getMaxPixelSize(getContext()) * .05f * 3);

            sliderSize = h / 3;
            barThickness = (int) ((float) sliderSize * 0.0625f + 0.5f);
            thumbRadius = (float) sliderSize / 2f;
            dotRadius = (int) (((float) sliderSize * 0.25f + 0.5f) / 2f);

            setMeasuredDimension(w, h);

            if (rangeCount >= 1) {
                slotSpacing = (float) w / rangeCount;
                // Spacing between neighbouring slot positions
                int range_spacing = (int) ((float) w + 0.5f - slotSpacing) / (rangeCount > 1 ? rangeCount - 1 : rangeCount + 1);
                targetY = currentY = h / 2;
                int senterawayfromstart = (int) (slotSpacing / 2f + 0.5);
                for (int i = 0; i < rangeCount; i++) {
                    slotPositions[i] = senterawayfromstart;
                    if (i == currentIndex) {
                        targetX = currentX = senterawayfromstart;
                    }
                    senterawayfromstart += range_spacing;
                }
            }
            if (imageBitmapsList.isEmpty())
                loadImageBitmaps();
        }
    }

}
