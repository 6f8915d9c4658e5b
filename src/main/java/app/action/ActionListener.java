package app.action;

import app.math.ActionType;

/** Told which action the user took. */
public interface ActionListener {

    void onStateChanged(ActionType action);
}
