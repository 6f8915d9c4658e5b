/*
 * Processes the result intent of a video capture. It posts a UiThreadDialogTask to the owner's
 * handler, saves the media under a fresh UUID and checks its duration against the request's
 * maximum. A video within the limit completes the request with a new MediaFeedback; a longer one
 * schedules a ConfirmTimeLimitTask. Any error completes the request with null.
 */
package app.permission2;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;

import app.context2.ContextHolder;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unnamed.PermissionParser;

public final class VideoCaptureTask extends Task2 {
    public final PermissionRequest2 owner;
    public final Intent intent;
    
    public VideoCaptureTask(PermissionRequest2 owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }
    
    @Override
    public final void run() {
        String mediaType;
        String uuid = UUID.randomUUID().toString();
        PermissionIntentInfo intentInfo = owner.intentInfo;
        if (intentInfo.mediaType != null) {
            // Lowercasing makes later comparisons of the type, such as the "upload" check,
            // independent of case.
            mediaType = intentInfo.mediaType.toLowerCase();
        } else {
            mediaType = null;
        }
        // The intent, the media type and the data URI are all required; if any is missing, nothing
        // is completed and only an error is logged.
        if (intent != null && mediaType != null && intent.getData() != null) {
            Handler handler = owner.handler;
            handler.postDelayed(new UiThreadDialogTask(), 1);
            try {
                PermissionHelper helper = PermissionHelper.getInstance();
                Uri targetUrl = intent.getData();
                ArrayList<String> validMediaTypes = owner.mediaTypes;
                helper.getClass();
                boolean isSupported = PermissionHelper.isSupportedType(targetUrl, validMediaTypes);
                PermissionHelper helper2 = PermissionHelper.getInstance();
                Uri data = intent.getData();
                helper2.getClass();
                // The saved name is used both for the feedback and as the path to delete if the
                // video proves too long.
                String fileName = PermissionHelper.saveMedia(data, uuid, mediaType);
                PermissionHelper helper3 = PermissionHelper.getInstance();
                Uri videoUri = intent.getData();
                int limit = owner.intentInfo.maxDuration;
                helper3.getClass();
                int videoLength = 0;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(ContextHolder.getInstance().getAppContext(), videoUri);
                    // The duration, in milliseconds
                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // Converts to whole seconds, truncated; for example, 65900 ms becomes 65.
                    videoLength = (int) TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(durationStr));
                } finally {
                    // Released in finally, so the retriever is freed even when reading the
                    // duration throws.
                    retriever.release();
                }
                boolean videoLengthGreaterThanAllowed;
                // Allows five seconds of slack: with a limit of 60, a 65-second video passes and a
                // 66-second one does not.
                videoLengthGreaterThanAllowed = videoLength - 5 > limit;
                if (videoLengthGreaterThanAllowed) {
                    // Half a second later the time-limit dialog flow takes over; the request is
                    // not completed here.
                    handler.postDelayed(new ConfirmTimeLimitTask(this, mediaType, fileName), (long) 500);
                    return;
                }
                if (fileName != null) {
                    PermissionRequest2 request = owner;
                    String targetId = request.target.id;
                    MediaFeedback mediaFeedback = new MediaFeedback(uuid, null, fileName, request.config, targetId, PermissionParser.parse(mediaType), System.currentTimeMillis(), request.intentInfo.label, 0);
                    // The completion code is 4 for a supported type and 5 otherwise; the feedback
                    // is also kept on the request.
                    request.complete(request.mediaFeedback = mediaFeedback, isSupported ? 4 : 5);
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                // Any failure, including a missing or non-numeric duration, completes the request
                // with null feedback and code 4.
                owner.complete(null, 4);
            }
        } else {
            Logger2.error("Can not handle Video Media Capture");
        }
    }
}
