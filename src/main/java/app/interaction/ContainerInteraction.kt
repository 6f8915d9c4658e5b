package app.interaction

import app.config.ui2.ComponentPresenter
import app.view.state.ViewModeState

/** The view mode state of a configured container, that its interaction delegate works on. */
class ContainerInteraction(container: ComponentPresenter) : ViewModeState(container)
