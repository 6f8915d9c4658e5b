/*
 * Keeps the view's content description in step with a StyledTextComponent, refreshing it for event
 * ordinals 0 to 3 and 24.
 */
package app.ui.accessibility

import app.config.ui2.StyledTextComponent
import app.config.ui2.ConsentLog as ViewEvent
import app.view.state.ViewModeState

class ContentDescriptionHandler(state: ViewModeState) :
	BaseAccessibilityDelegate(state) {

	@JvmField
	val binding: StyledTextComponent = state.store as StyledTextComponent

	override fun addListener(event: ViewEvent) {
		// events are matched by their ordinal
		when (event.ordinal) {
			0, 1, 2, 3, 24 -> updateContentDescription()
			else -> {
				// do nothing
			}
		}
	}

	override fun updateContentDescription() {
		val state = this.properties
		val target = binding

		val textView = target.textView
		// A null or empty source falls back to the text view's text, and a non-empty source
		// overrides that text. When view is null, nothing is set.
		if (state.source.isNullOrEmpty()) {
			if (textView.text != null) {
				target.view?.contentDescription = target.textView.text
			}
		} else {
			target.view?.contentDescription = state.source
		}
	}
}
