/*
 * Same pattern for configurable components. A non-empty properties.source becomes the content
 * description; otherwise the text of an IconTextView is used, and any other view type gets no
 * description. The store must be a ConfigurableComponent, and apply also resolves the category.
 */
package app.ui.accessibility

import app.config.ui2.ConfigurableComponent
import app.view.state.ViewModeState
import app.widget.IconTextView

class TextLabelDelegate (
    state: ViewModeState
): BaseAccessibilityDelegate(state), ViewConfigurator {
    private val target: ConfigurableComponent =
        state.store as ConfigurableComponent

    override fun onAfterApply() {
        properties.resolveCategory()
    }
    override fun updateContentDescription() {
        if (!properties.source.isNullOrEmpty()) {
            target.view?.contentDescription = properties.source
        } else if ((target.view as? IconTextView)?.getText() != null) {
            target.view?.contentDescription = (target.view as? IconTextView)?.getText()
        }
    }
}
