/*
 * A permission callback that ignores the result, used for the chooser's permission request.
 */
package app.filechooser;

import callbacks.ActionListener;

public final class NoopPermissionCallback implements ActionListener {

    @Override public final void onPermissionResult(ActionType actionType) { }
}
