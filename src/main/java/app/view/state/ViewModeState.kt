/*
 * Derives a view's display settings once, at construction, from values that ComponentPresenter
 * resolves for SettingKeys. The init block sets enabled first, because both the mode choice and
 * resolveCategory branch on it, then fills active and count. source and isFlagSet read the store
 * again on every call instead of caching. A companion flag shared by all instances is set through
 * update.
 */
package app.view.state

import app.config.ui2.ComponentPresenter
import app.widget.IconTextView
import app.checkbox.CheckboxDrawView
import app.toggle.ToggleView
import app.radio.RadioIndicatorView

/**
 * Resolves and stores the current view mode state from store.
 */
open class ViewModeState(val store: ComponentPresenter) {

    /**
     * Holds 1 or 2 after init: a non-empty visibility value gives 1 when that key is valid and 2
     * otherwise; with no visibility value, enabled gives 2 and disabled gives 1.
     */
    var mode: Int = 0
    var category: ViewCategory? = null
    var enabled: Boolean = false
    var active: Boolean = false
    var count: Int = 0

    init {
        category = ViewCategory.DEFAULT
        enabled = store.isValid(SettingKeys.ENABLED.key)

        mode = 1
        val visibility = store.resolve(SettingKeys.VISIBILITY.key)
        val flag = store.isValid(SettingKeys.VISIBILITY.key)

        // Example: a visibility of "" with enabled true takes the else branch and yields 2.
        mode = if (visibility != null && !visibility.isEmpty()) {
            if (flag) 1 else 2
        } else {
            if (enabled) 2 else 1
        }

        store.resolve(SettingKeys.SOURCE.key)
        source

        // Must follow the enabled assignment above, because the category lookup branches on it.
        resolveCategory()

        isFlagSet()

        active = store.isValid(SettingKeys.ACTIVE.key)
        // A missing count attribute becomes 0.
        count = store.getIntAttribute(SettingKeys.COUNT.key) ?: 0
    }

    companion object {
        /** Whether the container laid out last asked for its view mode to be kept (ConfigurationContainer's layout steps set it). */
        @JvmField
        var containerFlag = false

        @JvmStatic
        fun update(flag: Boolean) {
            containerFlag = flag
        }
    }

    /**
     * Empty and missing values both map to null, so callers only ever receive non-empty strings.
     */
    val source: String? get() {
        val key = SettingKeys.SOURCE.key
        val value = store.resolve(key)
        return if (value == null || value.isEmpty()) null else store.resolve(SettingKeys.SOURCE.key)
    }

    fun isFlagSet(): Boolean {
        return store.isValid(SettingKeys.FLAG.key)
    }

    /**
     * When enabled, the stored category key is resolved, falling back to DEFAULT for an unknown or
     * missing key. Otherwise the category follows the concrete type of the store's view, and any
     * other type maps to DEFAULT.
     */
    fun resolveCategory() {
        category = if (enabled) {
            ViewCategory.resolve(store.resolve(SettingKeys.CATEGORY.key)) ?: ViewCategory.DEFAULT
        } else {
            ViewCategory.resolve(when (store.getView2()) {
                is IconTextView -> ViewCategory.ICON_TEXT.key
                is CheckboxDrawView -> ViewCategory.CHECKBOX.key
                is ToggleView -> ViewCategory.TOGGLE.key
                is RadioIndicatorView -> ViewCategory.RADIO.key
                else -> ViewCategory.DEFAULT.key
            }) ?: ViewCategory.DEFAULT
        }
    }
}
