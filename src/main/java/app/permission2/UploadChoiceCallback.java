/*
 * Acts on the answer to the video time-limit dialog. It deletes the saved file and then, depending
 * on the task's media type, starts either an upload or a new video capture from the current
 * activity.
 */
package app.permission2;

import android.app.Activity;
import android.content.MutableContextWrapper;

import app.context2.ContextHolder;

public final class UploadChoiceCallback implements ResultListener<DialogType> {
    public final ConfirmTimeLimitTask confirmTimeLimitTask;

    public UploadChoiceCallback(ConfirmTimeLimitTask confirmTimeLimitTask) {
        this.confirmTimeLimitTask = confirmTimeLimitTask;
    }

    @Override
    public final void onResult(DialogType dialogType) {
        ConfirmTimeLimitTask confirmTimeLimitTask = this.confirmTimeLimitTask;
        // The dialog result is not used; only the task's lowercased media type decides, and only
        // the exact value "upload" takes the upload path.
        boolean isUpload = confirmTimeLimitTask.type.equals("upload");
        FileUtils.delete(confirmTimeLimitTask.path);
        if (isUpload) {
            PermissionHelper helper = PermissionHelper.getInstance();
            Activity activity = (Activity) ((MutableContextWrapper) ContextHolder.getInstance().secondary).getBaseContext();
            helper.getClass();
            PermissionHelper.startUpload(activity);
            return;
        }
        PermissionHelper helper = PermissionHelper.getInstance();
        Activity activity = (Activity) ((MutableContextWrapper) ContextHolder.getInstance().secondary).getBaseContext();
        // A new capture reuses the request's maximum duration as its limit.
        int limit = confirmTimeLimitTask.videoCaptureTask.owner.intentInfo.maxDuration;
        helper.getClass();
        PermissionHelper.startVideoCapture(activity, limit);
    }
}
