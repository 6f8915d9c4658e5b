/*
 * Loads a bitmap into a view once a shared flag allows it, and runs the scale-and-translate zoom
 * back to a view's natural position.
 */
package app.transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

public final class ZoomUtils {

    /**
     * Read only while holding LOCK.
     */
    public static boolean ready = false;
    public static final Object LOCK = new Object();

    public static void loadBitmapInto(View view, String path) {
        // Block until ready is set, re-checking every 3 seconds
        synchronized (LOCK) {
            // Loops because a wait can end on timeout or a wakeup without the flag set; an
            // interrupt is ignored and waiting goes on.
            while (!ready) {
                try {
                    LOCK.wait(3000);
                } catch (InterruptedException ignored) {
                }
            }
        }
        // decodeFile returns null when the file cannot be decoded, which then clears the image or
        // background.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    public static void playZoomAnimation(ThumbnailState state, TimeInterpolator interpolator, Animator.AnimatorListener listener) {
        View view = state.view;

        // A pivot at the top-left corner makes the scale and the translation refer to the same
        // origin, matching how ZoomOnPreDraw computes the offsets.
        view.setPivotX(0);
        view.setPivotY(0);
        view.setScaleX(state.scaleX);
        view.setScaleY(state.scaleY);
        view.setTranslationX(state.startX);
        view.setTranslationY(state.startY);

        // Moves from the start values to the identity transform; the animator starts on its own
        // without an explicit start call.
        view.animate()
                .setDuration(state.duration)
                .scaleX(1)
                .scaleY(1)
                .translationX(0)
                .translationY(0)
                .setListener(listener)
                .setInterpolator(interpolator);
    }
}
