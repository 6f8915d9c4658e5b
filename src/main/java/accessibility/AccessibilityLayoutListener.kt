package accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * AccessibilityLayoutListener.kt
 *
 * Reports a text change of the view to accessibility services after every layout change.
 */
class AccessibilityLayoutListener(private val animatedView: View) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int) = animatedView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
}
