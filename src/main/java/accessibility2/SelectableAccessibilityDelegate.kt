/*
 * Marks the host as checkable and reports a checked flag that starts from the component view's
 * checked state and flips on each click event, where it also performs a click action on the host.
 * The parent delegate still sets the class name from the model's category.
 */
package accessibility2

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import ui.component.ComponentView
import app.view.state.ViewModeState

/**
 * Delegate that reports the view as checkable, tracks its checked state
 * and toggles that state when the view is clicked.
 */
class SelectableAccessibilityDelegate(model: ViewModeState) : ViewAccessibilityDelegate(model) {
    /**
     * Throws ClassCastException at construction if the store's view is not a ComponentView.
     */
    private var selected = (model.store.view as ComponentView).checked

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setCheckable(true)
        info.setChecked(selected)
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            selected = !selected
            performAccessibilityAction(host, AccessibilityNodeInfoCompat.ACTION_CLICK, null)
        }
    }

}
