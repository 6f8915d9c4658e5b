package app.permission2;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

import app.context2.ContextHolder;

/** A media feedback request: what to capture for which form, and its outcome as a status. */
public final class PermissionRequest2 {
    public final MediaRequest mediaRequest;
    public final PermissionIntentInfo intentInfo;
    public final PermissionRequestTarget target;
    public final MediaFeedbackConfig config;
    public final MediaConfig mediaConfig;
    public final RequestOptions options;
    public final ArrayList<String> mediaTypes = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FeedbackSession feedback;
    public MediaFeedback mediaFeedback;
    public boolean awaitingResult;
    public int status;

    public PermissionRequest2(MediaRequest mediaRequest, PermissionIntentInfo intentInfo, PermissionRequestTarget target,
                              MediaFeedbackConfig config, MediaConfig mediaConfig, RequestOptions options) {
        this.mediaRequest = mediaRequest;
        this.intentInfo = intentInfo;
        this.target = target;
        this.config = config;
        this.mediaConfig = mediaConfig;
        this.options = options;
    }

    public boolean shouldShowRationale() {
        Activity activity = (Activity) ((MutableContextWrapper) ContextHolder.getInstance().secondary).getBaseContext();
        for (Object permission : PermissionHelper.getInstance().requestedPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) permission)) {
                return true;
            }
        }
        return false;
    }

    /** Ends the request: a captured item is kept and handed to the upload worker. */
    public void complete(MediaFeedback feedback, int status) {
        this.status = status;
        if (feedback != null) {
            DownloadCache.getInstance().save(feedback);
            MediaFeedbackScheduler.submitMediaFeedback(feedback, mediaConfig, config != null && config.previewsApp);
        }
        if (options != null && options.listener != null) {
            options.listener.onResult(status);
        }
    }

    /** Asks the user, by the dialog type, and passes the choice on. */
    public void showDialog(DialogType type, PermissionRequestTarget target, ResultListener<DialogType> listener) {
        PermissionHelper helper = PermissionHelper.getInstance();
        helper.dialog = new DialogBuilder((MutableContextWrapper) ContextHolder.getInstance().secondary, 0,
                "Upload", "Retake", null, "Video too long",
                "The video is longer than " + intentInfo.maxDuration + " seconds.",
                (dialog, which) -> listener.onResult(DialogType.upload),
                (dialog, which) -> listener.onResult(DialogType.retake), null, null).show();
    }
}
