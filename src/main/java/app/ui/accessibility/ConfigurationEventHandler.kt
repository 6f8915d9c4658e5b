/*
 * Forwards view events for a VisualComponent store to the FocusManager from FocusManager.holder.
 * Some events hand the store to pushView through notifyChange, and others hand it to popView
 * through showPage. reset re-applies accessibility to the store and then to its ViewTarget. apply
 * may call clear once the superclass has run.
 */
package app.ui.accessibility

import accessibility3.FocusManager
import androidx.appcompat.widget.o_2
import app.config.ui2.ConsentLog as ViewEvent
import app.config.ui2.VisualComponent
import app.init.ScannerPlatform
import app.view.state.ViewModeState
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import viewtarget.ViewTarget

class ConfigurationEventHandler(state: ViewModeState) :
	DefaultDelegate(state) {

	@JvmField
	val cache = FocusManager.holder.get()
	@JvmField
	val visualComponent: VisualComponent = state.store as VisualComponent

	override fun apply() {
		super.apply()
		val dispatcher = state.store.bindingHelper
		val target = dispatcher.target as ConfigurationVisualComponent
		// Compares an attribute of the ConfigurationVisualComponent with a value from o_2.B, and
		// clears the handler on any mismatch.
		if (target.getAttribute(o_2.B(5, 10, "")) != o_2.B(5, 110, "")) {
			clear()
		}
	}

	override fun reset() {
		val state = this.properties
		ScannerPlatform.applyAccessibility(state.store, true)
		val target = (state.store as VisualComponent).target as ViewTarget
		cache.applyRecursively(target)
	}

	override fun addListener(event: ViewEvent) {
		// events are matched by their ordinal
		when (event.ordinal) {
			0 -> {
				val target = visualComponent
				// State 1 pushes the view and state 0 pops it; any other state leaves focus
				// unchanged.
				if (target.state == 1) {
					notifyChange()
				}
				when (target.state) {
					0 -> {
						showPage()
					}
					else -> {
						// do nothing
					}
				}
			}
			5 -> notifyChange()
			6, 14 -> showPage()
			13 -> notifyChange()
			else -> {
				// do nothing
			}
		}
	}

	override fun removeListener(event: ViewEvent) {
		when (event) {
			ViewEvent.CLOSED -> showPage()
			else -> {
				// do nothing
			}
		}
	}

	override fun notifyChange() {
		val state = this.properties
		val target = state.store
		if (target.isAccessibilityBlocking()) {
			return
		}
		cache.pushView(target)
	}

	fun showPage() {
		val state = this.properties
		val target = state.store
		cache.popView(target)
	}
}
