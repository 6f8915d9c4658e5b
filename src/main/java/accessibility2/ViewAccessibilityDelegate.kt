package accessibility2

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.view.state.ViewModeState

/**
 * Delegate that adds the model's category label to the node info of views for accessibility.
 */
open class ViewAccessibilityDelegate(private val model: ViewModeState) : ViewAccessibilityGuard() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setClassName(model.category?.label)
    }
}
