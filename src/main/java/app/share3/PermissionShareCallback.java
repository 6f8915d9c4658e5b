/*
 * Holds every argument of a share request so that the request can resume once the permission
 * dialog is answered. On GRANTED it replays the arguments into ShareHelper.shareBitmap. On DENIED
 * it reports 101, the same code ShareHelper.share gives when the permission cannot be requested.
 */
package app.share3;

import app.callbacks.IndexCallback;

import app.configuration.session.ConfigurationSession;

import app.share2.ShareCommand;

import callbacks.ActionListener;

/**
 * Continues a share once the permission request has been answered.
 */
public final class PermissionShareCallback implements ActionListener {

    /**
     * Typed as IndexCallback but always set from a ShareCommand.ResultCallback, which is why it is
     * cast back before use.
     */
    public final IndexCallback callback;

    public final int format;

    public final String key;

    public final String packageName;

    public final String fileName;

    public final ShareHelper helper;

    public final ConfigurationSession source;

    public final String viewId;

    public PermissionShareCallback(ShareHelper helper, ConfigurationSession source, String viewId, int format, String key,
                                   String packageName, String fileName, ShareCommand.ResultCallback callback) {
        this.helper = helper;
        this.source = source;
        this.viewId = viewId;
        this.format = format;
        this.key = key;
        this.packageName = packageName;
        this.fileName = fileName;
        this.callback = callback;
    }

    /**
     * Action values other than GRANTED and DENIED leave the share unfinished and the callback not
     * notified.
     */
    @Override
    public void onPermissionResult(ActionType action) {
        if (action == ActionType.GRANTED) {
            helper.shareBitmap(this.source, this.viewId, this.format, this.key, this.packageName, this.fileName, this.callback);
        } else if (action == ActionType.DENIED) {
            ((ShareCommand.ResultCallback) this.callback).onResult(101);
        }
    }
}
