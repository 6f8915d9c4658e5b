/*
 * Delegate for component-backed views whose content description falls back to the text the
 * component displays. The store must be a ComponentBase whose view is a ComponentView, or
 * construction fails on the cast. A non-empty source always wins over the text, and apply also
 * resolves the category.
 */
package app.ui.accessibility

import app.view.state.ViewModeState
import ui.component.ComponentBase
import ui.component.ComponentView

class TextComponentDelegate(
    state: ViewModeState
) : BaseAccessibilityDelegate(state), ViewConfigurator {
    private val component: ComponentBase<*> =
        (state.store as ComponentBase<*>)
    private val textView = component.view as ComponentView

    override fun onAfterApply() {
        properties.resolveCategory()
    }

    override fun updateContentDescription() {
        if (!properties.source.isNullOrEmpty()) {
            component.view2?.contentDescription = properties.source
        } else if (textView.getTextView().text != null) {

            component.view2?.contentDescription = textView.getTextView().text
        }
    }
}
