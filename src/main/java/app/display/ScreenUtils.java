/*
 * Measures the display and draws a bitmap described by the DisplayState singleton onto a canvas.
 * Three cached sizes derived from the longer pixel side are computed on demand, with -1 marking
 * them as not yet computed. Other helpers convert the screen's pixel sides to millimetres or pick
 * a dots-per-inch value. drawImage takes all its inputs from DisplayState and the image loader's
 * reported size, then either fits the bitmap into the area or copies its top band scaled to the
 * target height.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import androidx.datastore.preferences.protobuf.e_2;

import app.controls.AppContext;
import app.controls.DensityUtils;

import net.dorlevan.VTCommonActivity;

public final class ScreenUtils {
    /**
     * -1 means not yet computed; computeSizes sets all three together.
     */
    public static float smallSize = -1.0f;
    public static float mediumSize = -1.0f;
    public static float baseSize = -1.0f;

    /**
     * Only mediumSize's sentinel is checked, which is enough because computeSizes fills all three
     * values at once.
     */
    public static float getMediumSize(final VTCommonActivity vtCommonActivity) {
        if (ScreenUtils.mediumSize < 0.0f) {
            computeSizes(vtCommonActivity);
        }
        return ScreenUtils.mediumSize;
    }

    public static float getDpi(final Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final float ydpi = displayMetrics.ydpi;
        // ydpi is kept unless it differs from densityDpi by more than 30 percent. Example: ydpi
        // 200 with densityDpi 320 gives 1 - 0.625 = 0.375, so 320 is returned; ydpi 300 gives
        // 0.0625, so 300 is returned.
        if (Math.abs(1.0f - ydpi / displayMetrics.densityDpi) > 0.3f) {
            return displayMetrics.densityDpi;
        }
        return ydpi;
    }

    public static int getMaxSizeMm(final DensityUtils densityUtils) {
        final DisplayMetrics displayMetrics = densityUtils.getResources().getDisplayMetrics();
        // Pixels divided by dpi give inches, and the factor 25.4 turns them into millimetres,
        // truncated. Example: 1080 px at 400 xdpi is 2.7 in, 68.58 mm, so 68.
        final int max = Math.max((int)(25.4f * (displayMetrics.widthPixels / displayMetrics.xdpi)), (int)(25.4f * (displayMetrics.heightPixels / displayMetrics.ydpi)));
        return max;
    }

    public static int getMaxPixelSize(final Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static int getMinSizeMm(final DensityUtils densityUtils) {
        final DisplayMetrics displayMetrics = densityUtils.getResources().getDisplayMetrics();
        // Same conversion as getMaxSizeMm, but it keeps the shorter side.
        final int min = Math.min((int)(25.4f * (displayMetrics.widthPixels / displayMetrics.xdpi)), (int)(25.4f * (displayMetrics.heightPixels / displayMetrics.ydpi)));
        return min;
    }

    public static int getMinPixelSize(final Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static void computeSizes(final Context context) {
        // Example: a 1920 px long side gives base 19.2, small 2.88 and medium 5.76.
        ScreenUtils.baseSize = getMaxPixelSize(context) * 0.01f;
        ScreenUtils.smallSize = ScreenUtils.baseSize * 0.15f;
        ScreenUtils.mediumSize = ScreenUtils.smallSize * 2.0f;
    }

    public static void drawImage(final Canvas canvas) {
        // scaleX serves as the corner radius and scaleY as the border width; flags gives the
        // bottom edge and the drawn height.
        final float corners = DisplayState.getInstance().scaleX;
        final float borderWidht = DisplayState.getInstance().scaleY;
        final boolean background = DisplayState.getInstance().enabled;
        final String cardBinPath = DisplayState.getInstance().subtitle;
        final int maxWidth = DisplayState.getInstance().width;
        final int maxHeight = DisplayState.getInstance().height;
        final String cardText = DisplayState.getInstance().title;
        // The rectangle is inset by half the border width on the left, top and right, but not at
        // the bottom.
        final float left = 0 + borderWidht / 2.0f;
        final float top = 0 + borderWidht / 2.0f;
        final float right = maxWidth + 0 - borderWidht / 2.0f;
        final float bottom = DisplayState.getInstance().flags + 0;
        RectF rectF = new RectF(left, top, right, bottom);
        Path mPath = null;
        Paint mPaint = new Paint();
        Bitmap bitmap = DisplayState.getInstance().bitmap;
        if (corners > 0.0f) {
            mPath = new Path();
            mPath.addRoundRect(rectF, corners, corners, Path.Direction.CW);
        }
        if (background) {
            // Fit the image into the available area keeping its aspect ratio
            int maxAlt = DisplayState.getInstance().flags;
            final int[] size = AppContext.getInstance().getImageLoader().getImageSize(cardBinPath);
            // When the loader reports no size, nothing is drawn.
            if (size == null) {
                return;
            }
            final int newwidth = size[0];
            final int newheight = size[1];
            // A zero image height sets ratio to 0 rather than dividing by zero.
            final float ratio = newheight != 0 ? (float) newwidth / newheight : 0;
            int offsetLeft = 0;
            int minWidth = 0;
            float screenRatio = (float) maxWidth / maxHeight;
            int targetWidth = 0;
            int targetHeight = 0;
            // An area wider than the image makes height the limit; otherwise width is. Example: a
            // 400x200 image (ratio 2) in a 300x300 area (ratio 1) takes the else branch, giving
            // width 300 and height 150.
            if (screenRatio > ratio) {
                targetHeight = maxHeight;
                targetWidth = (int) (targetHeight * ratio);
            } else {
                targetWidth = maxWidth;
                targetHeight = (int) (targetWidth / ratio);
            }

            // An empty title keeps the image at the left edge; any other title centres it, for
            // example target width 200 in a 300 area gives offset 50.
            if (cardText.equalsIgnoreCase("")) {
                offsetLeft = 0;
            } else {
                offsetLeft = (!cardText.equalsIgnoreCase("")) ? (maxWidth - targetWidth) / 2 : (maxWidth - targetWidth);
            }
            minWidth = targetWidth + offsetLeft;
            mPaint.setAntiAlias(true);
            canvas.drawBitmap(bitmap, new Rect(offsetLeft, 0, newwidth, e_2.b(maxAlt, newheight, targetHeight, 0)), new Rect(offsetLeft, 0, minWidth, (int) ((float) DisplayState.getInstance().flags + 0)), mPaint);

        } else {
            // Draw the top part of the image scaled to the target height
            int spikeHeight = DisplayState.getInstance().flags;
            final int[] size = AppContext.getInstance().getImageLoader().getImageSize(cardBinPath);
            if (size != null) {
                final int newwidth = size[0];
                final int newheight = size[1];
                // Scales the source height by flags over maxHeight in integer arithmetic,
                // truncating. Example: image height 1000, flags 500 and maxHeight 800 give 625
                // rows. A maxHeight of 0 makes this division throw ArithmeticException.
                int isheight = newheight * spikeHeight / maxHeight;
                canvas.drawBitmap(bitmap, new Rect(0,0, newwidth, isheight),
                        new Rect(0, 0, maxWidth, (int) spikeHeight + 0), mPaint);
            }
        }
    }
}
