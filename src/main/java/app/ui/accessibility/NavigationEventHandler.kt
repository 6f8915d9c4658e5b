/*
 * Turns view events for the state's store into FocusManager calls: showView, pushView, popView and
 * overlay add or remove. Pushing requires that the store does not block accessibility and that
 * state.isFlagSet holds. As a Disposable, it calls FocusManager.prepareView on dispose, but only
 * while the state is active. PanelHost views stay important for accessibility after hideSiblings,
 * and they skip content-description updates unless mode is 1.
 */
package app.ui.accessibility

import accessibility3.FocusManager
import android.view.View
import app.config.ui2.ConsentLog as ViewEvent
import app.init.ScannerPlatform
import app.view.state.Disposable
import app.view.state.ViewModeState
import app.widget.PanelHost

class NavigationEventHandler(state: ViewModeState) : DefaultDelegate(state), Disposable {

    @JvmField
    val cache = FocusManager.holder.get()

    override fun reset() {
        val state = this.properties
        ScannerPlatform.applyAccessibility(state.store, true)
        cache.applyRecursively(state.store)
    }

    override fun addListener(event: ViewEvent) {
        val state = this.properties
        // events are matched by their ordinal
        when (event.ordinal) {
            // Ordinals 0 to 3 show the view unless the store blocks accessibility; unlike
            // notifyChange, they do not consult isFlagSet.
            0, 1, 2, 3 -> {
                if (!state.store.isAccessibilityBlocking()) {
                    FocusManager.holder.get().showView(state.store)
                }
            }
            5 -> {
                notifyChange()
            }
            6 -> {
                cache.popView(state.store)
            }
            11 -> {
                // The overlay is registered before notifyChange pushes the view. When the flag is
                // clear, neither step happens.
                if (state.isFlagSet()) {
                    cache.addOverlay(state.store)
                    notifyChange()
                }
            }
            12 -> {
                cache.removeOverlay(state.store)
            }
            34 -> {
                if (state.isFlagSet()) {
                    cache.addOverlay(state.store)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun removeListener(event: ViewEvent) {
        val state = this.properties
        // events are matched by their ordinal
        when (event.ordinal) {
            12 -> {
                cache.popView(state.store)
            }
            33 -> {
                // Undoes ordinal 11 in reverse order: it pops the view first, then removes the
                // overlay.
                cache.popView(state.store)
                cache.removeOverlay(state.store)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun dispose() {
        val state = this.properties
        if (state.active) {
            FocusManager.prepareView(state.store)
        }
    }

    override fun notifyChange() {
        val state = this.properties
        if (state.store.isAccessibilityBlocking().not() && state.isFlagSet()) {
            cache.pushView(state.store)
        }
    }

    override fun hideSiblings() {
        val viewState = properties
        val target = viewState.store
        // The superclass runs first, so the final accessibility importance of a PanelHost view2
        // comes from this override.
        super.hideSiblings()
        if (properties.store.view2 is PanelHost) {
            target.view2?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    override fun updateContentDescription() {
        val accessibilityTarget = properties.store

        val conditionA = accessibilityTarget.view2 is PanelHost
        val conditionB = (properties.mode == 1)

        // For example, a PanelHost with mode 2 skips the update, while mode 1 or any non-panel
        // view reaches the superclass.
        if (conditionA && conditionB.not()) {
            // ignore setting of accessibility to panel / panel items
        } else {
            super.updateContentDescription()
        }
    }
}
