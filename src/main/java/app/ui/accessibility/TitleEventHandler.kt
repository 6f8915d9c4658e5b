/*
 * Handles a PopupDialogComponent store. Ordinals 5 and 13 push it onto the shared FocusManager
 * unless it blocks accessibility. Ordinal 6 on add, and 14 or 33 on remove, pop it. reset
 * re-applies accessibility to the store recursively.
 */
package app.ui.accessibility

import accessibility3.FocusManager
import app.config.ui2.PopupDialogComponent
import app.config.ui2.ConsentLog as ViewEvent
import app.init.ScannerPlatform
import app.view.state.ViewModeState

class TitleEventHandler(state: ViewModeState) :
	BaseAccessibilityDelegate(state) {

	@JvmField
	val cache: FocusManager = FocusManager.holder.get()
	override fun reset() {
		val state = this.properties
		ScannerPlatform.applyAccessibility(state.store, true)
		cache.applyRecursively(state.store)
	}

	override fun addListener(event: ViewEvent) {
		// events are matched by their ordinal
		when (event.ordinal) {
			5 -> notifyChange()
			6 -> showPage()
			13 -> notifyChange()
			else -> {
				// do nothing
			}
		}
	}

	override fun removeListener(event: ViewEvent) {
		// events are matched by their ordinal
		when (event.ordinal) {
			14, 33 -> showPage()
			else -> {
				// do nothing
			}
		}
	}

	override fun notifyChange() {
		val state = this.properties
		// This cast throws ClassCastException if the store is not a PopupDialogComponent, and so
		// do the casts in showPage and updateContentDescription.
		val target = state.store as PopupDialogComponent
		if (target.isAccessibilityBlocking()) {
			return
		}
		cache.pushView(target)
	}

	override fun updateContentDescription() {
		super.updateContentDescription()
		val target = properties.store
		val dialog = target as PopupDialogComponent
		val alertDialog = dialog.dialog
		// Runs after the superclass update and leaves the dialog titled with a single space rather
		// than an empty string.
		alertDialog.setTitle(" ")
	}

	fun showPage() {
		val state = this.properties
		val target = state.store as PopupDialogComponent
		cache.popView(target)
	}
}
