/*
 * Delegate whose accessibility importance follows the store's item count, and which can also
 * re-show the view on component events and label table rows from configuration attributes.
 * hideSiblings sets the mode before the base class assigns it to the view. applyLabels resolves
 * the importance and description attributes through StringTable against the store's data model and
 * value resolver.
 */
package app.ui.accessibility

import accessibility3.FocusManager
import android.view.View
import app.config.ui2.ConsentLog as ComponentEvent
import app.config.ui2.IndexCallbacks
import app.template.StringTable
import app.view.state.SettingKeys
import app.view.state.ViewModeState
import app.widget.PercentCellsRow
import butterknife.`ButterKnife$1`
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

class VisibilityDelegate(
    state: ViewModeState
) : BaseAccessibilityDelegate(state), ViewConfigurator {

    override fun hideSiblings() {
        val store = properties.store
        if (store.resolve(SettingKeys.IMPORTANCE.key)==null){
            properties.mode=View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        // For example, a count of 3 gives YES and a count of 0 gives NO; super.hideSiblings then
        // puts this mode on the view, while sub-items stay NO.
        properties.mode=if ((store as IndexCallbacks).count > 0) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        super.hideSiblings()
    }

    override fun addListener(event: ComponentEvent) {
        // Events with ordinals 0 to 3 make a fresh FocusManager show the view again; any other
        // event is ignored.
        when (event.ordinal) {
            0, 1, 2, 3 -> {
                FocusManager.empty().showView(properties.store)
            }
        }
    }

    fun applyLabels(row: PercentCellsRow, component: ConfigurationVisualComponent) {
        val store = properties.store
        val contentValue = StringTable.resolveValue(
            store.dataModel,
            component.getAttribute(SettingKeys.IMPORTANCE.key),
            store.valueResolver
        )
        val contentHint = StringTable.resolveValue(
            store.dataModel,
            component.getAttribute(SettingKeys.DESCRIPTION.key),
            store.valueResolver
        )
        // The resolved value is upper-cased before the comparison; a match hides the row from
        // accessibility, and any other value makes the row important.
        if (contentValue.uppercase() == `ButterKnife$1`.b(2, "")) {
            row.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        } else {
            row.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        // A null description leaves the row's existing content description unchanged.
        contentHint?.let {
            row.contentDescription = it
        }
    }
}
