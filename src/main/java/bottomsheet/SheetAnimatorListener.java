/*
 * Forwards each animated value to the ColumnSpec held in behavior.i. When the value differs from
 * the stored animatedValue, it is saved, and the drawable is marked dirty and invalidated so it
 * redraws. Equal values and a null drawable cause no work.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import graphics.ColumnSpec;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomSheetBehavior behavior;

  public SheetAnimatorListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The cast requires the animator to yield Float values.
    float value = (float) animation.getAnimatedValue();
    BottomSheetBehavior behavior2 = behavior;
    ColumnSpec materialShapeDrawable = behavior2.i;
    if (materialShapeDrawable != null) {
      ColumnSpec.State state = materialShapeDrawable.state;
      if (state.animatedValue != value) {
        state.animatedValue = value;
        materialShapeDrawable.dirty = true;
        materialShapeDrawable.invalidateSelf();
      }
    }
  }
}
