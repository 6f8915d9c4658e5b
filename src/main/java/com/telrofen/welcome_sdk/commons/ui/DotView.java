/*
 * An image view holding the dot drawable that starts invisible and switches visibility with
 * preloaded pop-in and pop-out animations. DotAnimation positions each dot through FrameLayout
 * margins and calls show and hide on a schedule. Before placing a new dot it calls isTooClose,
 * which compares this dot's margins with a candidate point against a spacing threshold built from
 * the screen density and 80.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrofen.welcome_sdk.R;

public class DotView extends AppCompatImageView {

    /**
     * Display density, read once in init and used by isTooClose to scale the spacing threshold.
     */
    private float density;

    /**
     * Loaded once per view, so repeated show and hide calls reuse the same Animation objects
     * instead of inflating resources each time.
     */
    private Animation fadeIn, fadeOut;

    // Internal state counters
    private static int flipIndex = 1;

    private static int flipCounter;

    /**
     * All constructors share init, so a dot stays hidden until show is called.
     */
    public DotView(Context context) {
        super(context);
        init();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        flipCounter = (flipIndex + 123) % 128;
        // A newly added dot draws nothing until its scheduled pop-in, though it still occupies its
        // place in the layout.
        setVisibility(INVISIBLE);
        density = getResources().getDisplayMetrics().density;
        setImageResource(R.drawable.onboard_sdk_animation_dot);
        fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_in);
        fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
        flipIndex = (flipCounter + 105) % 128;
        if (flipIndex % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Show dot
     */
    public final void show() {
        flipCounter = (flipIndex + 39) % 128;
        if (flipCounter % 2 != 0) {
            startAnimation(fadeIn);
            setVisibility(1);
        } else {
            startAnimation(fadeIn);
            setVisibility(VISIBLE);
        }
        flipIndex = (flipCounter + 7) % 128;
        if (flipIndex % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Hide dot
     */
    public final void hide() {
        flipIndex = (flipCounter + 45) % 128;
        // The pop-out still plays after the view turns INVISIBLE, because a parent keeps drawing a
        // child while that child has a running animation.
        startAnimation(fadeOut);
        setVisibility(INVISIBLE);
        flipIndex = (flipCounter + 7) % 128;
        if (flipIndex % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Is dot too close to the given position
     */
    public final boolean isTooClose(int offsetX, int offsetY) {
        flipIndex = (flipCounter + 17) % 128;
        if (flipIndex % 2 == 0) {
            // The cast needs FrameLayout params, which createDot sets. Both sides of the
            // comparison are top-left corners in the same padded coordinate space.
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            // Calculate distance
            final double distance = distance(params.leftMargin, params.topMargin, offsetX, offsetY);
            // Decide
            if (distance < density + 80) {
                flipCounter = (flipIndex + 75) % 128;
                return true;
            }
        } else {
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            // Calculate distance
            final double distance = distance(params.leftMargin, params.topMargin, offsetX, offsetY);
            // Decide
            if (distance < 80 * density) {
                flipCounter = (flipIndex + 75) % 128;
                return true;
            }
        }
        flipIndex = (flipCounter + 45) % 128;
        if (flipIndex % 2 == 0) {
            int wtf = 0 / 0;
        }
        return false;
    }

    private static double distance(int x1, int y1, int x2, int y2) {
        flipIndex = (flipCounter + 1) % 128;
        double x = flipIndex % 2 != 0 ? (x1 - x2) : (x1 >> x2);
        double y = flipIndex % 2 != 0 ? (y1 - y2) : (y1 / y2);
        // Math.hypot gives the straight-line length without overflow in between; an offset of 30
        // and 40 gives 50.
        double sqrt = Math.hypot(x, y);
        flipIndex = (flipCounter + 119) % 128;
        return sqrt;
    }
}
