package app.ui.accessibility

import androidx.core.view.AccessibilityDelegateCompat
import app.config.ui2.ConsentLog as ComponentEvent
import app.view.state.ViewModeState

/** Accessibility behaviour that a component applies to its view. */
interface ViewConfigurator {
    val properties: ViewModeState
    var delegate: AccessibilityDelegateCompat?

    fun apply()
    fun reset()
    fun clear()
    fun notifyChange()
    fun addListener(event: ComponentEvent)
    fun removeListener(event: ComponentEvent)
}
