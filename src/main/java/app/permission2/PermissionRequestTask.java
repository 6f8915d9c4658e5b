/*
 * Runs one permission request by mapping the media request's type to one Android permission
 * (camera, record audio or read external storage). If that permission is denied and was already
 * asked for, it reports a failure; if it is denied otherwise, it asks the system for it; if it is
 * granted, it opens the camera, starts audio capture or opens storage. The helper's current
 * request is set before any branch, so later callbacks can find it. Only audio capture yields a
 * feedback session, which marks the request as completed and awaiting its result.
 */
package app.permission2;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import app.context2.ContextHolder;
import permissions.PermissionUtils;

import java.util.ArrayList;

/**
 * Requests the runtime permission needed by the current permission session and starts the matching
 * media action right away when the permission is already granted.
 */
public final class PermissionRequestTask extends Task2 {

    public final PermissionRequest2 request;

    public PermissionRequestTask(PermissionRequest2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        PermissionHelper helper = PermissionHelper.getInstance();
        MediaRequest mediaRequest = request.mediaRequest;
        boolean showRationale = request.shouldShowRationale();
        // Assumes the holder's secondary context is a MutableContextWrapper whose base is an
        // Activity; any other setup throws ClassCastException here.
        Activity activity = (Activity) ((MutableContextWrapper) ContextHolder.getInstance().secondary).getBaseContext();
        helper.currentRequest = mediaRequest;
        ArrayList<String> missing = new ArrayList<>();
        // A null or empty type skips the switch, so nothing is requested or launched and the
        // feedback stays null.
        String type = mediaRequest.type != null ? mediaRequest.type.toLowerCase() : null;
        FeedbackSession feedback = null;
        if (type != null && !type.isEmpty()) {
            ArrayList requested = helper.requestedPermissions;
            RequestOptions options = request.options;
            switch (MediaType.fromString(type)) {
                case CAMERA: {
                    int state = PermissionUtils.checkPermission(activity, "android.permission.CAMERA");
                    if (state != PackageManager.PERMISSION_GRANTED && !requested.isEmpty() && requested.contains("android.permission.CAMERA")) {
                        // already asked once: report the refusal instead of asking again
                        helper.notifyFailure(FailureReason.permission, null, options, showRationale);
                    } else if (state != PackageManager.PERMISSION_GRANTED) {
                        missing.add("android.permission.CAMERA");
                    } else {
                        PermissionHelper.openCamera(activity, mediaRequest.cameraParams);
                    }
                    break;
                }
                case AUDIO: {
                    int state = PermissionUtils.checkPermission(activity, "android.permission.RECORD_AUDIO");
                    // Same three-way choice as the camera branch: a denied permission already in
                    // the helper's requested list is reported as a failure instead of prompting
                    // again.
                    if (state != PackageManager.PERMISSION_GRANTED && !requested.isEmpty() && requested.contains("android.permission.RECORD_AUDIO")) {
                        helper.notifyFailure(FailureReason.permission, null, options, showRationale);
                    } else if (state != PackageManager.PERMISSION_GRANTED) {
                        missing.add("android.permission.RECORD_AUDIO");
                    } else {
                        feedback = helper.startAudioCapture(type, options.source, options.listener, mediaRequest.audioParams);
                    }
                    break;
                }
                case STORAGE: {
                    int state = PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                    if (state != PackageManager.PERMISSION_GRANTED && !requested.isEmpty() && requested.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                        helper.notifyFailure(FailureReason.permission, null, options, showRationale);
                    } else if (state != PackageManager.PERMISSION_GRANTED) {
                        missing.add("android.permission.READ_EXTERNAL_STORAGE");
                    } else {
                        PermissionHelper.openStorage(activity);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        if (!missing.isEmpty()) {
            // Request code 7 is the value the activity's permission result callback receives for
            // this prompt.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 7);
        }
        request.feedback = feedback;
        // Only a granted audio capture sets feedback, so the camera, storage, prompted and failed
        // paths return without completing the request.
        if (request.feedback != null) {
            request.complete(null, 2);
            request.awaitingResult = true;
        }
    }
}
