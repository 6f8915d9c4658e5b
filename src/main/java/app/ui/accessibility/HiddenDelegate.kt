/*
 * Delegate that hides the view and all its descendants from accessibility services. Unless the
 * store blocks accessibility, apply marks the view and every sub-item NO_HIDE_DESCENDANTS. reset,
 * notifyChange and clear do nothing, so nothing in this class undoes the hidden state.
 */
package app.ui.accessibility

import android.view.View
import app.view.state.ViewModeState

class HiddenDelegate(state: ViewModeState
): BaseAccessibilityDelegate(state), ViewConfigurator {
    override fun reset() {

    }
    override fun notifyChange() {
    }

    override fun clear() {
    }

    override fun apply() {
        if (properties.store.isAccessibilityBlocking()) {
            return
        }
        // Make element completely hidden from services
        properties.store.subItems.forEach {
            (it as View).importantForAccessibility = View
                .IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
        properties.store.view2?.importantForAccessibility  = View
            .IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
}
