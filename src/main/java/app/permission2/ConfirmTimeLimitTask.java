/*
 * Runs after a captured video is found to be too long. It closes any dialog the permission helper
 * holds, then asks the owning request to show the time-limit dialog. UploadChoiceCallback handles
 * the answer, using this task's type and path.
 */
package app.permission2;

import android.app.Dialog;

public final class ConfirmTimeLimitTask extends Task2 {
    public final VideoCaptureTask videoCaptureTask;
    public final String type;
    public final String path;

    public ConfirmTimeLimitTask(VideoCaptureTask videoCaptureTask, String type, String path) {
        this.videoCaptureTask = videoCaptureTask;
        this.type = type;
        this.path = path;
    }

    @Override
    public final void run() {
        PermissionHelper helper = PermissionHelper.getInstance();
        Dialog dialog = helper.dialog;
        if (dialog != null) {
            dialog.dismiss();
            helper.dialog = null;
        }
        PermissionRequest2 request = videoCaptureTask.owner;
        request.showDialog(DialogType.videoTimeLimitation, request.target, new UploadChoiceCallback(this));
    }
}
