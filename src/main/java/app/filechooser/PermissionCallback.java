/*
 * Passes a runtime permission result back to a web view's geolocation callback. It grants the
 * stored origin only when the result is GRANTED and always asks the web view not to retain the
 * answer.
 */
package app.filechooser;

import android.webkit.GeolocationPermissions;

import callbacks.ActionListener;

public final class PermissionCallback implements ActionListener
{


    public final GeolocationPermissions.Callback callback;
    public final String origin;


    public PermissionCallback(final GeolocationPermissions.Callback callback, final String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onPermissionResult(final ActionType result) {
        this.callback.invoke(this.origin, result == ActionType.GRANTED, false);
    }
}
