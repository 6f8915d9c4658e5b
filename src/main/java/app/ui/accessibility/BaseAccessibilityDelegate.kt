package app.ui.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import app.config.ui2.ConsentLog as ComponentEvent
import app.init.ScannerPlatform
import app.view.state.ViewModeState
import contacts.HttpUtils

/**
 * Base implementation of [ViewConfigurator].
 * Applies the common accessibility setup to the configured view.
 */

open class BaseAccessibilityDelegate (
    override val properties: ViewModeState
) : ViewConfigurator {

    override var delegate: AccessibilityDelegateCompat? = null


    override fun notifyChange() {}

    /**
     * Applies the accessibility configuration:
     * focusability, importance, content description and delegate.
     */
    override fun apply() {
        val store = properties.store
        if (store.isAccessibilityBlocking()) {
            return
        }
        store.view2?.isFocusable = true
        hideSiblings()
        updateContentDescription()

        onAfterApply()
        if (delegate == null) {
            delegate = HttpUtils.chooseEventHandler(properties)
            store.view2?.let {
                ViewCompat.setAccessibilityDelegate(it, delegate)
            }
        }
    }

    /**
     * Called after the main configuration steps.
     * Subclasses may override to perform additional accessibility behaviors.
     */
    open fun onAfterApply() {}

    override fun addListener(event: ComponentEvent) {

    }

    /**
     * Hides this view from accessibility services.
     */
    override fun clear() {
        properties.store.let {
            ScannerPlatform.hideFromAccessibility(it)
        }
    }

    open fun hideSiblings() {
        // Hide the sub-items; the view itself takes the configured mode
        properties.store.subItems.forEach {
            (it as View).importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        properties.store.view2?.importantForAccessibility  = properties.mode
    }
    open fun updateContentDescription() {
        if (!properties.source.isNullOrEmpty()) {

            properties.store.view2?.contentDescription = properties.source

        }
    }

    override fun removeListener(event: ComponentEvent) {
    }

    override fun reset() {
        apply()
    }
}
