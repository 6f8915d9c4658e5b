package app.filechooser;

import android.webkit.PermissionRequest;

import callbacks.ActionListener;

public final class PermissionGrantCallback implements ActionListener {

    public final PermissionRequest request;
    public final String[] resources;

    public PermissionGrantCallback(PermissionRequest permissionRequest, String[] strArr) {
        this.request = permissionRequest;
        this.resources = strArr;
    }

    @Override public final void onPermissionResult(ActionType actionType) {
        ActionType actionType2 = ActionType.GRANTED;
        PermissionRequest permissionRequest = this.request;
        if (actionType == actionType2) {
            permissionRequest.grant(this.resources);
        } else {
            permissionRequest.deny();
        }
    }
}
