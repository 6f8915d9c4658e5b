/*
 * Open subclass of BaseAccessibilityDelegate that adds no behaviour of its own.
 */
package app.ui.accessibility

import app.view.state.ViewModeState

open class DefaultDelegate (
    state: ViewModeState
) : BaseAccessibilityDelegate(state), ViewConfigurator
