/*
 * Gives the host's accessibility node a content description, first the model's source and then the
 * value stored under the description setting after each accessibility-focus event. On that event
 * it also performs a click action on the host.
 */
package accessibility2

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.view.state.SettingKeys
import app.view.state.ViewModeState

/**
 * Delegate that adds a description to views for accessibility and refreshes it
 * when the view gains accessibility focus.
 */
class DescriptionAccessibilityDelegate(private val model: ViewModeState) :
    ViewAccessibilityGuard() {

    var description: String? = model.source

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setContentDescription(description)
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            // Only the field changes here, so the node shows the new text the next time its info
            // is initialized.
            description = model.store.resolve(SettingKeys.DESCRIPTION.key)
            performAccessibilityAction(
                host,
                AccessibilityNodeInfoCompat.ACTION_CLICK, null
            )
        }
    }

}
