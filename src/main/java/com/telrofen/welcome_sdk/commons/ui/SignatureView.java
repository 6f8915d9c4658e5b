/*
 * Custom view that records a finger-drawn signature into an offscreen bitmap. A touch down starts
 * a new path, moves extend it with smoothing curves, and lifting the finger draws the path onto
 * the bitmap's canvas and resets it. onDraw paints the bitmap first and then any stroke still in
 * progress on top. onSizeChanged creates the bitmap and clear recreates it, so the view must be
 * laid out before strokes are committed or exported. An optional listener hears each touch down,
 * each finished stroke and each clear.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import androidx.core.content.ContextCompat;

public class SignatureView extends View {
    
    /**
     * Paint used only to copy the offscreen bitmap to the screen; dithering is its only flag.
     */
    private Paint bitmapPaint;
    private Paint strokePaint;
    /**
     * Holds every committed stroke; it is replaced on resize and on clear, which discards the
     * earlier strokes.
     */
    private Bitmap bitmap;
    /**
     * Canvas over the current bitmap, through which finishStroke commits paths.
     */
    private Canvas canvas;
    /**
     * Path of the stroke in progress; onDraw draws it live until finishStroke commits it.
     */
    private Path path;
    
    /**
     * Last accepted point; it is the control point of the next curve and the end point of the
     * final lineTo.
     */
    private float lastX;
    private float lastY;
    /**
     * Pixel count derived from screen density: 14 dp, so 42 px at density 3.0.
     */
    private int tolerance;
    
    private int width;
    private int height;
    
    /**
     * When false, onTouchEvent returns false, so touches pass through and nothing is drawn.
     */
    private boolean enabled = true;
    
    private final int inkColor = Color.BLACK;
    
    private OnSignatureUpdatedListener listener;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    
    /**
     * onSignatureUpdated receives false after a finished stroke and true after clear.
     */
    public interface OnSignatureUpdatedListener {
        void onSignatureTouched();
        void onSignatureUpdated(boolean isClear);
    }
    
    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }
    
    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }
    
    public SignatureView(Context context) {
        super(context);
        initPaints(context);
    }
    
    /**
     * Tells the listener a stroke has started; does nothing when no listener is set.
     */
    private void notifyTouched() {
        int counter = stateCounter;
        stateIndex = (counter + 111) % 128;
        if ((listener != null ?  72 : 49) == 49) {
            return;
        }
        counter += 109;
        stateIndex = counter % 128;
        int i = counter % 2 == 0 ? 33 : 98;
        listener.onSignatureTouched();
        if (i == 33) {
            throw null;
        }
    }
    
    /**
     * Extends the current trace once the pointer has moved far enough from the last point.
     */
    private void moveTrace(float newX, float newY) {
        float dx;
        float dy;
        
        int i = stateCounter + 9;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            newX -= tolerance;
            dx = Math.abs(newX - lastX);
            dy = Math.abs(newY - lastY);
        } else {
            newX %= tolerance;
            dx = Math.abs(lastX * newX);
            dy = Math.abs(lastY + newY);
        }
        // If the point moved less than 4 px on both axes it is ignored and lastX/lastY stay
        // unchanged, so small jitter adds up until it crosses the threshold.
        if (!(dx >= 4.0F) && !(dy >= 4.0F)) {
            stateCounter = (stateIndex + 13) % 128;
            return;
        }
        
        // Curves toward the midpoint of the previous and new points, using the previous point as
        // control, which rounds corners. Example: last (0,0) and new (10,20) add a curve ending at
        // (5,10).
        path.quadTo(lastX, lastY, (newX + lastX) / 2, (newY + lastY) / 2);
        lastX = newX;
        lastY = newY;
        
        stateCounter = (stateIndex + 13) % 128;
    }
    
    /**
     * Called when a new trace is about to begin.
     * Resets the trace path and records the starting position.
     */
    private void moveStart(float newEventX, float newEventY) {
        int i = stateIndex + 11;
        int j = i % 128;
        stateCounter = j;
        int k = i % 2;
        // The starting x is moved left by tolerance pixels before it is recorded.
        float f = newEventX - tolerance;
        path.reset();
        path.moveTo(f, newEventY);
        lastX = f;
        lastY = newEventY;
        int m = stateIndex + 49;
        i = m % 128;
        stateCounter = i;
        j = m % 2;
    }
    
    private void initPaints(Context context) {
        // Example: density 2.0 gives 28 px; the cast truncates any fraction.
        tolerance = (int) (14 * context.getResources().getDisplayMetrics().density);
        
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.onboard_sdk_SignatureInk));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width is in pixels and is not scaled by density.
        strokePaint.setStrokeWidth(12);
        
        path = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        int i = stateIndex + 115;
        stateCounter = i % 128;
        int j = i % 2;
    }
    
    private void notifyUpdated() {
        int i = stateIndex + 103;
        stateCounter = i % 128;
        int j = i % 2;
        if ((listener  != null ? 1 : 67) != 1) {
            return;
        }
        listener.onSignatureUpdated(false);
        i = stateCounter + 89;
        stateIndex = i % 128;
        j = i % 2;
    }
    
    private void createBitmap() {
        // ARGB_8888 takes 4 bytes per pixel, for example about 2.6 MB at 1080x600.
        // Bitmap.createBitmap throws if width or height is zero, as it is before the first layout.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        
        int i = stateIndex + 115;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }
    
    private void finishStroke() {
        stateIndex = (stateCounter + 117) % 128;
        if ((stateIndex % 2 == 0 ? 1 : 0) != 1) {
            // Drawing a line to the last point covers the gap the midpoint curves leave. Resetting
            // afterwards stops onDraw from drawing the stroke a second time on top of the bitmap.
            path.lineTo(lastX, lastY);
            canvas.drawPath(path, strokePaint);
            path.reset();
            return;
        }
        path.lineTo(lastX, lastY);
        canvas.drawPath(path, strokePaint);
        path.reset();
        int i = 21 / 0;
    }
    
    /**
     * Returns a Bitmap representation of the signature displayed by this View.
     */
    public final Bitmap getSignatureBitmap() {
        int i = stateIndex + 15;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            // The exported image comes from BitmapUtils.getNewColorBitmap, called with the stored
            // bitmap and black.
            return BitmapUtils.getNewColorBitmap(bitmap, Color.BLACK);
        }
        BitmapUtils.getNewColorBitmap(bitmap, Color.BLACK);
        throw null;
    }
    
    public final void clear() {
        // A new blank bitmap replaces all committed strokes, and invalidate shows the empty pad.
        createBitmap();
        invalidate();
        if ((listener != null ? 41 : 19) == 41) {
            int i = stateCounter + 37;
            stateIndex = i % 128;
            int i2 = i % 2;
            listener.onSignatureUpdated(true);
        }
        int i = stateCounter + 123;
        stateIndex = i % 128;
        int j = i % 2;
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        stateIndex = (stateCounter + 3) % 128;
        super.onDraw(canvas);
        // A recycled bitmap is skipped because drawing one throws.
        if ((bitmap.isRecycled() ? 85 : 69) != 85) {
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
        // The in-progress path is drawn over the bitmap so a stroke is visible before it is
        // committed.
        canvas.drawPath(path, strokePaint);
        int i;
        int j = i = stateIndex + 21;
        stateCounter = i % 128;
        if (j % 2 != 0) {
            i = 36;
        } else {
            i = 5;
        }
        if (i != 5) {
            i = 78 / 0;
        }
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        stateCounter = (stateIndex + 55) % 128;
        int i = stateIndex % 2;
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Every size change replaces the bitmap, so an earlier signature does not survive rotation
        // or relayout.
        createBitmap();
        
        i = stateCounter + 5;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int i = stateCounter + 97;
        stateIndex = i % 128;
        int j = i % 2;
        if (!enabled) {
            int m = stateIndex + 109;
            stateCounter = m % 128;
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // The action codes are the raw constants 0 ACTION_DOWN, 1 ACTION_UP and 2 ACTION_MOVE. Any
        // other action, such as ACTION_CANCEL, is consumed without drawing.
        int k = motionEvent.getAction();
        if (k != 0) {
            if (k != 1) {
                if (k == 2) {
                    moveTrace(x, y);
                    invalidate();
                }
            } else {
                finishStroke();
                invalidate();
                notifyUpdated();
                int n = stateCounter + 57;
                stateIndex = n % 128;
                int i1 = n % 2;
            }
        } else {
            moveStart(x, y);
            invalidate();
            notifyTouched();
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
    
    public void setDrawingEnabled(boolean enabled) {
        int i = stateCounter + 13;
        stateIndex = i % 128;
        int j = i % 2 == 0 ? 5 : 56;
        // Takes effect from the next touch event; a stroke already in progress stops receiving
        // points.
        this.enabled = enabled;
        if (j != 56) {
            int k = 4 / 0;
        }
    }
    
    public void setOnSignatureUpdatedListener(OnSignatureUpdatedListener listener) {
        int i = stateCounter + 103;
        stateIndex = i % 128;
        int j = i % 2 == 0 ? 0 : 1;
        // Only one listener is held; a new one replaces the old, and null stops notifications.
        this.listener = listener;
        if (j == 0) {
            int k = 9 / 0;
        }
        i = stateIndex + 37;
        stateCounter = i % 128;
    }
}
