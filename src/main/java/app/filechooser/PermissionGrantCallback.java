/*
 * Completes a pending WebView PermissionRequest once the app's permission result arrives. It
 * grants the stored resources when the result is GRANTED and denies the request for any other
 * result.
 */
package app.filechooser;

import android.webkit.PermissionRequest;

import callbacks.ActionListener;

public final class PermissionGrantCallback implements ActionListener {

    public final PermissionRequest request;
    public final String[] resources;

    public PermissionGrantCallback(PermissionRequest request, String[] resources) {
        this.request = request;
        this.resources = resources;
    }

    @Override public final void onPermissionResult(ActionType actionType) {
        if (actionType == ActionType.GRANTED) {
            this.request.grant(this.resources);
        } else {
            this.request.deny();
        }
    }
}
