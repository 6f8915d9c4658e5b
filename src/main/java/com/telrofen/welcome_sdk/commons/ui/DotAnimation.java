/*
 * Scatters up to six dot images at random, well-spaced spots inside its padded area and plays them
 * in a repeating pop-in and pop-out cycle. onLayout measures the usable area and scales the dot
 * drawable to fit it. start then sets the started flag once and calls animateDots. That call
 * clears the old dots, places new ones through addDots, createDot and findPosition, and posts a
 * staggered show and hide for each. A final delayed restartAnimation rebuilds the dots and repeats
 * the cycle. The ranges are zero until the first layout pass, so a start before layout finds room
 * for at most one dot, at the origin.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.telrofen.welcome_sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DotAnimation extends FrameLayout {

    // Internal state counters
    private static int flipIndex;
    private static int flipCounter = 1;

    /**
     * Dot size
     */
    private int dotWidth, dotHeight;

    /**
     * Available space for dot placement
     */
    private int availableWidth, availableHeight;

    /**
     * How many dots max to show
     */
    private int maxDots = 6;

    /**
     * Dots shown
     */
    private List<DotView> dots;

    /**
     * Whether the dots were added to this layout
     */
    private boolean dotsAdded;

    /**
     * Drawable dots
     */
    private Drawable dotDrawable;

    /**
     * Animation duration
     */
    private static long animationDuration;

    /**
     * Random source for dot positions
     */
    private Random random;

    /**
     * Is animation started
     */
    private final AtomicBoolean started = new AtomicBoolean(false);


    /**
     * Every constructor goes through init, so the dot list, the drawable and the shared duration
     * are ready before any layout or start call.
     */
    public DotAnimation(Context context) {
        super(context);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets the started flag
     */
    public final void setStarted() {
        flipIndex = (flipCounter + 27) % 128;
        // Setting the flag here does not animate anything, and a later start call then finds it
        // already true and schedules no cycle.
        started.set(true);
    }

    /**
     * Start dot animation
     */
    public final void start() {
        flipIndex = (flipCounter + 49) % 128;
        if (flipIndex % 2 == 0) {
            // compareAndSet lets only the first start call begin the loop; repeated calls return
            // without posting a second chain of restarts.
            if (started.compareAndSet(false, true)) {
                flipCounter = (flipIndex + 45) % 128;
                animateDots();
                flipCounter = (flipIndex + 121) % 128;
            }
        } else {
            if (started.compareAndSet(false, true)) {
                flipCounter = (flipIndex + 45) % 128;
                animateDots();
                flipCounter = (flipIndex + 121) % 128;
            }
        }
    }

    /**
     * Is animation started
     */
    public final boolean isStarted() {
        flipIndex = (flipCounter + 81) % 128;
        if (flipIndex % 2 == 0) {
            return started.get();
        }
        started.get();
        throw new NullPointerException();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        flipIndex = (flipCounter + 65) % 128;
        super.onLayout(changed, left, top, right, bottom);
        // Measure max ranges
        availableWidth = Math.max(getMeasuredWidth() - getPaddingStart() - getPaddingEnd(), 0);
        availableHeight = Math.max(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), 0);
        // Compute dots size
        computeDotSize();
        // Counts dots ranges by subtracting dot sizes
        availableWidth = Math.max(availableWidth - dotWidth, 0);
        // After this step the fields hold the range for a dot's top-left margin rather than the
        // free area. With 360 px and a 40 px dot, findPosition calls nextInt(320), giving margins
        // of 0 to 319, so every dot ends inside the area.
        availableHeight = Math.max(availableHeight - dotHeight, 0);
        flipIndex = (flipCounter + 107) % 128;
    }

    private void init() {
        // Allow dots to move out of bounds
        setClipToPadding(false);
        random = new Random();
        // Preload animation
        final Animation openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
        // The pop-out duration sits in a static field, so all instances share the value loaded by
        // the most recent init; animateDots adds it to the restart delay.
        animationDuration = openAnimation.computeDurationHint();
        // Preload dot
        dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);
        dots = new ArrayList<>();
        flipIndex = (flipCounter + 83) % 128;
    }

    /**
     * Compute size of the dot drawable
     */
    private void computeDotSize() {
        // With no drawable the sizes keep their previous values, which are zero before the first
        // successful pass.
        if (dotDrawable != null) {
            // Resolve original width and height of the drawable
            dotWidth = dotDrawable.getIntrinsicWidth();
            dotHeight = dotDrawable.getIntrinsicHeight();
            // Limit width and height of the dots to fit screen
            if (availableWidth < dotWidth) {
                // The ratio scales both sides, which keeps the aspect ratio; an area 30 px wide
                // and a 40 by 60 drawable give a factor of 0.75 and a 30 by 45 dot. The compound
                // assignment truncates each result to int.
                final float fix = (float) availableWidth / dotWidth;
                dotWidth *= fix;
                dotHeight *= fix;
                flipIndex = (flipCounter + 51) % 128;
            }
            // Re-check available height
            if (availableHeight < dotHeight) {
                // This runs on the already scaled size, so a dot that was narrowed can shrink
                // again here to fit the height.
                final float fix = (float) availableHeight / dotHeight;
                dotWidth *= fix;
                dotHeight *= fix;
                flipIndex = (flipCounter + 27) % 128;
            }
        }
    }

    /**
     * Add dots as children to this layout
     */
    private synchronized void addDots() {
        flipIndex = (flipCounter + 5) % 128;
        if (!dotsAdded) {
            dotsAdded = true;
            // Placement stops at the first dot that finds no free spot, so a crowded area yields
            // fewer than maxDots dots rather than overlapping ones. Each dot is added to the list
            // before the next search, so later candidates are checked against it.
            for (int i = 0; i < maxDots; ++i) {
                final DotView dotView = createDot(dots, availableWidth, availableHeight);
                // No available space
                if (dotView == null) {
                    break;
                }
                dots.add(dotView);
                addView(dotView);
                flipIndex = (flipCounter + 9) % 128;
            }
        } else {
            flipIndex = (flipCounter + 93) % 128;
            if (flipIndex % 2 != 0) {
                throw new NullPointerException();
            }
        }
    }

    /**
     * Clears items from animations
     */
    private synchronized void clearDots() {
        flipCounter = (flipIndex + 37) % 128;
        if (flipCounter % 2 != 0) {
            for (final DotView dot : dots) {
                flipIndex = (flipCounter + 89) % 128;
                // Any running pop animation is cancelled before its view leaves the layout.
                dot.clearAnimation();
                removeView(dot);
            }
            dots.clear();
            // Resetting the flag lets the following addDots call place a fresh set.
            dotsAdded = false;
        } else {
            dots.iterator();
            throw new NullPointerException();
        }
    }

    /**
     * Creates a dot at a free position or returns null if dot can't be placed
     *
     * @param dots      Dots
     * @param rangeX    Range X
     * @param rangeY    Range Y
     * @return          Dot view or null if nothing found
     */
    private DotView createDot(List<DotView> dots, int rangeX, int rangeY) {
        final Point point = findPosition(dots, rangeX, rangeY);
        if (point != null) {
            final DotView dotView = new DotView(getContext());
            // Define new params with respect to density
            final LayoutParams params = new LayoutParams(dotWidth, dotHeight);
            params.leftMargin = point.x;
            params.topMargin = point.y;
            dotView.setLayoutParams(params);
            return dotView;
        } else {
            flipCounter = (flipIndex + 95) % 128;
            if (flipCounter % 2 == 0) {
                int wtf = 232 / 0;
            }
            flipIndex = (flipCounter + 97) % 128;
            if (flipIndex % 2 != 0) {
                int wtf = 10 / 0;
            }
        }
        return null;
    }

    /**
     * Animates dots
     */
    private void animateDots() {
        // When the flag is false the dots are cleared and no restart is posted, which ends the
        // repeating cycle.
        if (!started.get()) {
            clearDots();
            return;
        } else  {
            flipCounter = (flipIndex + 61) % 128;
        }
        // Recreate dots on the scene
        clearDots();
        addDots();
        int i = 0;
        flipIndex = (flipCounter + 41) % 128;
        // Each dot draws its own delay of 50 to 99 ms and multiplies it by its index. Dot 0 shows
        // at once, and dot 3 with a draw of 70 shows at 210 ms and begins hiding 1400 ms later, at
        // 1610 ms.
        for (final DotView dotView : dots) {
            flipIndex = (flipCounter + 51) % 128;
            // Compute start delay (50 - 100)
            final int startDelay = random.nextInt(50) + 50;
            // Play center animation
            final Runnable popIn = () -> showDot(dotView);
            // Close runnable
            final Runnable close = () -> hideDot(dotView);
            // Show from center
            dotView.postDelayed(popIn, startDelay * i);
            // Shrink
            dotView.postDelayed(close, startDelay * i + 100 /*animShow*/ + 1300 /*animMove*/);
            // Advance
            i++;
        }
        // Schedule next animation
        final long totalDelay = 100 * i + 1300 /*animMove*/ + animationDuration;
        // With 6 dots and a 300 ms pop-out the next cycle starts after 600 + 1300 + 300 = 2200 ms.
        // Because each per-dot delay is below 100, the restart always comes at least the pop-out
        // duration after the last hide begins.
        postDelayed(this::restartAnimation, totalDelay);
    }

    /**
     * Draws random candidates and returns a point only when a free spot is found before the
     * 30-attempt limit; otherwise it returns null, which makes createDot and then addDots stop.
     */
    private Point findPosition(List<DotView> dots, int rangeX, int rangeY) {
        int attempts = 0;
        int xPos;
        int yPos;
        final int maxAttempts = 30;
        do {
            xPos = 0;
            yPos = 0;
            // A zero range keeps the coordinate at 0, because nextInt rejects a bound that is not
            // positive; an area no larger than a dot therefore puts dots at its edge.
            if (rangeX > 0) {
                xPos = random.nextInt(rangeX);
                flipCounter = (flipIndex + 103) % 128;
            }
            if (rangeY > 0) {
                flipCounter = (flipIndex + 89) % 128;
                yPos = random.nextInt(rangeY);
            }
            attempts++;
            if (!hasDotNearby(dots, xPos, yPos)) {
                break;
            }
            flipCounter = (flipIndex + 77) % 128;
        } while (attempts < maxAttempts);
        if (attempts < maxAttempts) {
            final Point point = new Point(xPos, yPos);
            flipCounter = (flipIndex + 97) % 128;
            return point;
        }
        return null;
    }

    /**
     * Scans the existing dots in order and returns true at the first that reports itself too
     * close. An empty list gives false, so the first dot is placed on its first attempt.
     */
    private static boolean hasDotNearby(List<DotView> dots, int posX, int posY) {
        flipCounter = (flipIndex + 75) % 128;
        for (final DotView dot : dots) {
            flipCounter = (flipIndex + 65) % 128;
            // If another dotView isn't far enough
            if (dot.isTooClose(posX, posY)) {
                return true;
            }
        }
        flipCounter = (flipIndex + 11) % 128;
        return false;
    }

    /**
     * Public entry that shows one dot directly, outside the scheduled cycle.
     */
    public static void revealDot(DotView dotView) { showDot(dotView); }

    private static void showDot(DotView dotView) {
        flipIndex = (flipCounter + 103) % 128;
        dotView.show();
        flipCounter = (flipIndex + 99) % 128;
    }

    private static void hideDot(DotView dotView) {
        flipCounter = (flipIndex + 15) % 128;
        dotView.hide();
        flipIndex = (flipCounter + 29) % 128;
        if (flipIndex % 2 != 0) {
            throw new NullPointerException();
        }
    }


    private void restartAnimation() {
        flipCounter = (flipIndex + 55) % 128;
        // Each run rebuilds the dots and posts the next restart, so the loop continues for as long
        // as animateDots finds the flag set.
        animateDots();
        flipCounter = (flipIndex + 109) % 128;
        if (flipCounter % 2 == 0) {
            throw new NullPointerException();
        }
    }
}
