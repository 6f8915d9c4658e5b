/*
 * Maps action types to effects on a StateOwner identified by a stored name.
 */
package app.math;

import app.action.ActionListener;

public final class ListenerAdapter implements ActionListener {
    public final StateOwner owner;
    public final String name;

    public ListenerAdapter(final StateOwner owner, final String marker) {
        this.owner = owner;
        this.name = marker;
    }

    @Override
    public final void onStateChanged(final ActionType action) {
        // CONFIRM restores the owner's state for the stored name, CANCEL reports progress value
        // 101, and any other action type is ignored.
        if (action == ActionType.CONFIRM) {
            owner.restoreState(name);
        } else if (action == ActionType.CANCEL) {
            owner.progressListener.onProgress(101);
        }
    }
}
