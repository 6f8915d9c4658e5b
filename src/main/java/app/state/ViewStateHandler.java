package app.state;

import app.view.state.ViewModeState;

/** A state handler over the view mode state that a component resolves from its attributes. */
public final class ViewStateHandler implements StateHandler {
    public final ViewModeState state;

    public ViewStateHandler(ViewModeState state) {
        this.state = state;
    }
}
