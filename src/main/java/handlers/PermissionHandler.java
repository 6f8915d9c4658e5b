package handlers;

import callbacks.ActionListener;

/**
 * The answer to a permission request, by the requester's case (R8 merged the requesters' callbacks into
 * one class). Case 10, the push token manager's notification request, has nothing to do afterwards: the
 * manager reads the permission again when it is asked whether it is ready.
 */
public final class PermissionHandler implements ActionListener {
    public final int kind;

    public PermissionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPermissionResult(ActionType actionType) {
    }
}
