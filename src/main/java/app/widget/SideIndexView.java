/*
 * Draws a vertical strip of index labels on a Canvas and turns touches on the strip into item
 * selections reported to the listener. applyStyle builds the three paints and the colour and size
 * values that drawItems needs. bounds, itemWidth, items, viewWidth and viewHeight are public
 * fields that this class never assigns, so the owner sets them before drawing or handling touches.
 * handleTouch and setState change state and selectedIndex, while AutoHideHandler, on the main
 * looper, moves the VISIBLE and AUTO_DIM states on after a delay.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.appcompat.widget.o_2;
import androidx.biometric.t0_2;
import app.config.ui2.IndexCallbacks;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.display.TextStyleUtils;
import app.strings.Strings2;
import app.threading.StringUtils2;
import unnamed.Tracer;

public final class SideIndexView {

    private static final int STATE_DISABLED = 0; // 不可见（隐藏状态）
    private static final int STATE_VISIBLE = 1; // 可见但未激活
    private static final int STATE_ACTIVE = 2; // 激活状态
    private static final int STATE_AUTO_DIM = 3; // 延时后隐藏
    /**
     * Delay in milliseconds used when entering STATE_AUTO_DIM, after which the handler disables
     * the view.
     */
    private static final long AUTO_FADE_DELAY = 3000;
    public Paint labelPaint;
    public Paint hintPaint;
    public Paint backgroundPaint;
    public int viewWidth;
    public int viewHeight;
    public RectF bounds;
    public int backgroundColor = Color.WHITE;
    /**
     * Stays -1 until applyStyle runs, and applyStyle never leaves it negative.
     */
    public float textSize = -1f;
    public boolean enabled = true;
    public float itemWidth = -1f;
    public int state = STATE_DISABLED;
    /**
     * -1 means no selection, so drawItems skips the enlarged hint bubble.
     */
    public int selectedIndex = -1;
    public boolean touching = false;
    public String[] items = null;
    /**
     * Bound to the main looper, so hide messages run on the UI thread. Only message code 0 is ever
     * used.
     */
    public final AutoHideHandler hideHandler = new AutoHideHandler(Looper.getMainLooper());
    /**
     * Every callback casts this to IndexCallbacks, so the object passed in must implement that
     * interface.
     */
    public final SelectionListener listener;

    public SideIndexView(SelectionListener listener) {
        int seed = o_2.A();
        o_2.B(4, 59,
                seed * 5 % seed != 0 ? CommonUtils.transform(100, 50, "") : "");
        int seed2 = o_2.A();
        o_2.B(3, 84,
                seed2 * 5 % seed2 != 0 ? ConfigurationProcessor.transform(22, 123, "") : "");
        this.listener = listener;
    }

    /**
     * Only the left edge is tested horizontally, so any point at or right of bounds.left inside
     * the vertical span counts, even one past bounds.right.
     */
    public final boolean contains(float x, float y) {
        return x >= bounds.left && y >= bounds.top && y <= bounds.top + bounds.height();
    }

    public final void drawItems(Canvas canvas) {
        if (state == STATE_DISABLED) {
            return;
        }

        if (items != null && items.length > 0) {
            // Corner radius is 0.3 of itemWidth for both the strip and the hint bubble.
            canvas.drawRoundRect(bounds, itemWidth * 0.3f, itemWidth * 0.3f, backgroundPaint);

            if (selectedIndex >= 0) {
                int seed = Tracer.next();
                Tracer.record(4, seed * 3 % seed != 0 ? Strings2.transform(122, 108, "") : "");
                int seed2 = Tracer.next();
                Tracer.record(2, seed2 * 3 % seed2 == 0 ? "" : ConfigurationProcessor.transform(37, 33, ""));
                Rect rect = new Rect();
                hintPaint.getTextBounds(items[selectedIndex], 0, items[selectedIndex].length(), rect);

                // The bubble is a square three item widths wide, centred in the view. For example,
                // viewWidth 300 and itemWidth 20 give a size of 60 and a left edge of 120.
                float alertSize = itemWidth * 3.0f;
                RectF alertBounds = new RectF((viewWidth - alertSize) / 2, (viewHeight - alertSize) / 2, (viewWidth - alertSize) / 2 + alertSize, (viewHeight - alertSize) / 2 + alertSize);
                canvas.drawRoundRect(alertBounds, itemWidth * 0.3f, itemWidth * 0.3f, backgroundPaint);

                // Text is centred horizontally using its measured width and placed vertically by
                // putting the baseline half the text height below the bubble's centre.
                canvas.drawText(items[selectedIndex], alertBounds.left + (alertSize - rect.width()) / 2 - 1, alertBounds.top + (alertBounds.height() + rect.height()) / 2, hintPaint);
            }

            // Each label gets an equal slice of the strip. offset centres the font's full height
            // in that slice, and subtracting ascent, which is negative, moves from the top of the
            // text down to its baseline. For example, a height of 260 with 26 items gives 10 px
            // rows.
            float itemHeight = bounds.height() / items.length;
            float offset = (itemHeight - (labelPaint.descent() - labelPaint.ascent())) / 2;
            for (int i = 0; i < items.length; i++) {
                float x = (itemWidth - labelPaint.measureText(items[i])) / 2;
                canvas.drawText(items[i], bounds.left + x, i * itemHeight + bounds.top + offset - labelPaint.ascent(), labelPaint);
            }
        }
    }

    public final void scheduleHide(long delay) {
        // Drops any pending hide so that only the newest schedule fires, measured from uptime
        // rather than wall-clock time.
        hideHandler.removeMessages(0);
        hideHandler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delay);
    }

    /**
     * 根据Y坐标计算项目索引
     */
    public final int indexAt(float y) {
        if (items == null || items.length == 0) return 0;

        float padding = 0;
        // Points above the strip clamp to the first item and points at or below its bottom clamp
        // to the last. padding is 0, so it has no effect. For example, with top 100, height 260
        // and 26 items, y=135 maps to 35/10 = index 3.
        if (y < bounds.top + padding) {
            return 0;
        }
        if (y >= bounds.top + bounds.height() - padding) {
            return items.length - 1;
        }

        float itemHeight = bounds.height() / items.length;
        return (int) ((y - bounds.top - padding) / itemHeight);
    }

    public final boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press starts tracking only on a non-disabled view and inside contains(). It
                // switches to STATE_ACTIVE, which also cancels any pending hide.
                if (state != STATE_DISABLED && contains(event.getX(), event.getY())) {
                    setState(STATE_ACTIVE);
                    touching = true;
                    selectedIndex = indexAt(event.getY());
                    ((IndexCallbacks) listener).onItemSelected(items[selectedIndex]);
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    // A move outside the strip keeps the last selection but still consumes the
                    // event while touching.
                    if (contains(event.getX(), event.getY())) {
                        selectedIndex = indexAt(event.getY());
                        ((IndexCallbacks) listener).onItemSelected(items[selectedIndex]);
                    }
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Release clears the selection and notifies the listener but leaves state
                // unchanged, and the event is not reported as consumed.
                if (touching) {
                    touching = false;
                    selectedIndex = -1;
                    ((IndexCallbacks) listener).onSelectionCleared();
                }
                break;
        }
        return false;
    }

    public final void setState(int newState) {
        // Values outside 0 to 3 are ignored and the current state is kept.
        if (newState < STATE_DISABLED || newState > STATE_AUTO_DIM){
            return;
        }
        state = newState;

        switch (state) {
            case STATE_DISABLED:
            case STATE_ACTIVE:
                hideHandler.removeMessages(0);
                break;
            case STATE_VISIBLE:
                // VISIBLE posts an immediate message, so the handler moves it to ACTIVE on the
                // next loop pass.
                scheduleHide(0);
                break;
            case STATE_AUTO_DIM:
                scheduleHide(AUTO_FADE_DELAY);
                break;
        }
    }

    public final void applyStyle(String bgColorValue, String textColorValue, String textSizeValue,
                           boolean isEnabled, String typefaceName, String fontStyle, String fontWeight) {
        // The background resets to white on each call and falls back to white when the colour
        // value does not parse to a non-null result. Text falls back to blue in the same way.
        backgroundColor = Color.WHITE;
        Integer bgColor = t0_2.N(bgColorValue);
        if (bgColor != null) {
            backgroundColor = bgColor;
        }

        int bg = backgroundColor;
        android.content.Context density = AppContext.getInstance().getActivity();

        textSize = StringUtils2.parseSizeToPx(density, textSizeValue, false);
        // A negative parse result falls back to 10. The hint paint then uses twice this size.
        if (textSize < 0) {
            textSize = 10f;
        }
        float hintTextSize = textSize * 2;

        int fg = Color.BLUE;
        Integer color = t0_2.N(textColorValue);
        if (color != null) {
            fg = color;
        }

        enabled = isEnabled;

        labelPaint = new Paint();
        labelPaint.setColor(fg);
        labelPaint.setTextSize(textSize);
        labelPaint.setTypeface(TextStyleUtils.resolveTypeface(typefaceName, fontStyle, fontWeight));

        boolean isCustomFont = typefaceName != null && !typefaceName.equals("")
                && TextStyleUtils.getCachedFontPath(typefaceName) != null;
        // Fake bold and skew are applied only when a non-empty typeface name has a cached font
        // path.
        if (isCustomFont) {
            if (TextStyleUtils.isBold(fontWeight)) {
                labelPaint.setFakeBoldText(true);
            }
            if (TextStyleUtils.isItalic(fontStyle)) {
                labelPaint.setTextSkewX(-0.25f);
            }
        }
        labelPaint.setAntiAlias(true);

        // Copies labelPaint, including colour, typeface and anti-aliasing, so only the text size
        // differs.
        hintPaint = new Paint(labelPaint);
        hintPaint.setTextSize(hintTextSize);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(bg);
        backgroundPaint.setAntiAlias(true);
    }

    public interface SelectionListener {

    }

    private class AutoHideHandler extends Handler {
        AutoHideHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (state) {
                case STATE_VISIBLE:
                    setState(STATE_ACTIVE);
                    ((IndexCallbacks) listener).onSelectionCleared();
                    scheduleHide(10);
                    break;
                case STATE_AUTO_DIM:
                    setState(STATE_DISABLED);
                    ((IndexCallbacks) listener).onSelectionCleared();
                    scheduleHide(10);
                    break;
                default:
                    break;
            }
        }
    }
}
