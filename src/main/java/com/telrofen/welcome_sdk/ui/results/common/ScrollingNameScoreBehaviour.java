/*
 * Keeps a header ViewGroup in step with a sibling AppBarLayout in a CoordinatorLayout: the group
 * scrolls up by as much as the bar collapses, up to a cap of 68dp. Its first child, a
 * TextViewName, switches between full and short name at that cap, and the score (second child)
 * fades with the collapse fraction. layoutDependsOn registers the offset listener on the first
 * AppBarLayout it sees, and onLayoutChild caches the child views and the screen density that
 * onOffsetChanged later reads.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Shows the full name and the score while the app bar is expanded and only the short name once it is collapsed.
 * The score view changes its opacity according to the amount of scrolling.
 * ViewGroup contains TextViewName with the name (child0) and TextView with the score (child1)
 */
public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {
    private float density;
    /**
     * Bar's scroll range, read on the first offset callback and cached; -1 means not read yet, and
     * is restored when the bar is removed.
     */
    private int totalScrollRange = -1;
    private AppBarLayout appBarLayout;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Tracks which name is on screen, so the text is set only when the state flips and not on
     * every offset change; it starts false, so the first callback below the cap shows the full
     * name.
     */
    private boolean fullNameShown;
    private V viewGroup;
    private TextViewName nameView;
    private TextView scoreView;

    public ScrollingNameScoreBehaviour() {
        super();
        setupListener();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListener();
    }

    private void showFull() {
        nameView.showFullName();
        scoreView.setVisibility(View.VISIBLE);
    }

    private void hideShort() {
        nameView.showShortName();
        scoreView.setVisibility(View.INVISIBLE);
    }

    private void setupListener() {
        // Built in both constructors because layoutDependsOn may register it before any layout
        // pass.
        offsetListener = (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final int heightMax;
        float alpha;

        // Converts the 68dp cap to pixels; density is 0 until onLayoutChild has run, which makes
        // the cap 0 and shows the short name.
        heightMax = (int) (density * 68);
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }

        if (totalScrollRange > 0) { //protect for division by zero
            // verticalOffset runs from 0 (expanded) down to minus the range, so alpha runs from 0
            // to 1; for example, an offset of -50 with a range of 200 gives 0.25.
            alpha = (float) -verticalOffset / totalScrollRange;
        } else {
            alpha = 0;
        }

        // With density 2 the cap is 136px, so an offset of -50 scrolls 50px and an offset of -150
        // is clamped to 136.
        int scrollOffset = Math.min(-verticalOffset, heightMax);

        if (viewGroup != null) {
            viewGroup.setScrollY(scrollOffset);
        }

        // Strictly less than the cap, so reaching exactly the cap already switches to the short
        // name.
        boolean fullNameVisible = scrollOffset < heightMax;

        if (nameView != null) {
            if (fullNameVisible && !fullNameShown) {
                showFull();
                fullNameShown = true;
            } else if (!fullNameVisible && fullNameShown) {
                hideShort();
                fullNameShown = false;
            }

        }
        //fade score view by changing its opacity
        if (scoreView != null) {
            // Opacity falls from 1 to 0 as the bar collapses; for example, alpha 0.25 gives 0.75.
            scoreView.setAlpha(1 - alpha);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Only the first AppBarLayout is adopted and given the listener; any later one is ignored
        // while this one stays set.
        if (dependency instanceof AppBarLayout && appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
            //added listener
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            return true;
        }
        // Returns true for the already adopted bar on later calls, so the dependency stays in
        // place.
        return dependency == appBarLayout;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        if (dependency == appBarLayout) {
            // Clearing the bar lets layoutDependsOn adopt a new one, and resetting the range makes
            // the new bar's range get read again.
            appBarLayout = null;
            totalScrollRange = -1;
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        viewGroup = child;

        if (child != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            viewGroup.getDisplay().getMetrics(metrics);
            // The density is read again on every layout pass.
            density = metrics.density;
        }

        // The two casts require the layout order name view then score view; any other order throws
        // ClassCastException.
        nameView = (TextViewName) viewGroup.getChildAt(0);
        scoreView = (TextView) viewGroup.getChildAt(1);

        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
