/*
 * Links a child view to an AppBarLayout inside a CoordinatorLayout. layoutDependsOn picks up the
 * first AppBarLayout and registers the offset listener, and onLayoutChild records the child. On
 * each offset change the child is scrolled by the collapse distance and faded by the collapse
 * fraction. scrollRange is read lazily on the first offset event, and it is reset together with
 * the dependency when that app bar is removed. The static flow counters are shared by all
 * instances and select between branches.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View>
    extends CoordinatorLayout.Behavior<V> {

  private static int flowState;
  private static int flowCounter = 1;
  private V child;
  private AppBarLayout.OnOffsetChangedListener offsetListener;
  private AppBarLayout dependency;
  /**
   * -1 means the range has not been read yet; the first offset event caches the app bar's total
   * scroll range here, and removing the app bar resets it.
   */
  private int scrollRange = -1;

  private void initOffsetListener() {
    int counter = ScrollingAlphaBehaviour.flowCounter;
    int step = counter + 95;
    flowState = step % 128;
    int parity = step % 2;
    ScrollingAlphaBehaviour behaviour = this;
    // Created once per instance so that the same listener object is the one registered on the app
    // bar.
    offsetListener = (layout, verticalOffset) -> behaviour.onOffsetChanged(layout, verticalOffset);
    int nextStep = counter + 77;
    flowState = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
      return;
    }
    try {
      int unused = 89 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public ScrollingAlphaBehaviour() {
    initOffsetListener();
  }

  /**
   * Used when the behaviour is named in a layout attribute; CoordinatorLayout creates it through
   * this signature.
   */
  public ScrollingAlphaBehaviour(Context context, AttributeSet attrs) {
    super(context, attrs);
    initOffsetListener();
  }

  /**
   * Scrolls the child with the app bar and fades it out as the app bar collapses.
   */
  private void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
    int step = flowCounter + 43;
    int state = step % 128;
    flowState = state;
    int parity = step % 2;
    // Read once per tracked app bar, so later range changes are not seen until the app bar is
    // removed and tracked again.
    if (this.scrollRange == -1) {
      state += 65;
      flowCounter = state % 128;
      int rangeParity = state % 2;
      this.scrollRange = layout.getTotalScrollRange();
      if (rangeParity == 0) {
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    }
    V view = child;
    if ((view != null ? 91 : 40) == 91) {
      int viewStep = flowState + 25;
      flowCounter = viewStep % 128;
      int viewParity = viewStep % 2;
      int positive = 1;
      float scrollProgress;
      if ((viewParity == 0 ? 1 : 0) != 1) {
        // Collapse fraction: offset -60 with range 120 gives 0.5, so the child becomes half
        // transparent; a range of zero or less gives 0 and full opacity, avoiding a division by
        // zero.
        if (this.scrollRange <= 0) {
          scrollProgress = 0.0F;
        } else {
          scrollProgress = (float) -verticalOffset / this.scrollRange;
        }
      } else {
        int range = this.scrollRange;
        int hasRange;
        try {
          int unused = 41 / 0;
          hasRange = range <= 0 ? 0 : positive;
        } catch (Throwable e) {
          throw e;
        }
        if (hasRange == 0) {
          scrollProgress = 0.0F;
        } else {
          scrollProgress = (float) -verticalOffset / this.scrollRange;
        }
      }
      // The child's content scrolls by exactly the distance the app bar has collapsed.
      view.setScrollY(-verticalOffset);
      child.setAlpha(1.0F - scrollProgress);
    }
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
    int step = flowCounter + 41;
    int state = step % 128;
    flowState = state;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      // Returns true only while no app bar is tracked yet, so the listener is added to at most one
      // app bar and never twice.
      if ((dependency instanceof AppBarLayout ? 9 : 77) != 9 || this.dependency != null) {
        state += 19;
        flowCounter = state % 128;
        if (state % 2 != 0) {
          return false;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
      (this.dependency = (AppBarLayout) dependency).addOnOffsetChangedListener(offsetListener);
      return true;
    }
    boolean isAppBar = dependency instanceof AppBarLayout;
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
    int state = flowState;
    int step = state + 23;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      // Only removal of the tracked app bar clears the state; other removals leave it unchanged.
      if ((dependency == this.dependency ? 1 : 0) != 0) {
        this.dependency = null;
        scrollRange = -1;
        state += 109;
        flowCounter = state % 128;
        int parity = state % 2;
      }
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    int step = flowCounter + 67;
    flowState = step % 128;
    int parity = step % 2 != 0 ? 1 : 0;
    // Stored before delegating so that offset events, which skip work while child is null, can
    // update it.
    this.child = child;
    if (parity != 1) {
      return super.onLayoutChild(parent, child, layoutDirection);
    }
    super.onLayoutChild(parent, child, layoutDirection);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
