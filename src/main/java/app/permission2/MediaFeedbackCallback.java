/*
 * Handles the result of a media feedback upload. On success it deletes the stored feedback record
 * and its local file when present, tracks the success in the event queue and forwards the response
 * string to the processor's callback. Errors are forwarded unchanged.
 */
package app.permission2;

import java.io.File;

public final class MediaFeedbackCallback implements ResultCallback2 {
    public final MediaProcessCallback parent;
    
    public MediaFeedbackCallback(MediaProcessCallback mediaProcessCallback) {
        this.parent = mediaProcessCallback;
    }
    
    @Override
    public final void onSuccess(Object result) {
        String response = (String) result;
        MediaProcessCallback mediaProcessCallback = parent;
        MediaFeedback mediaFeedback = mediaProcessCallback.owner.processor.feedback;
        // Without stored feedback the cleanup is skipped, but tracking and forwarding still
        // happen.
        if (mediaFeedback != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("LivingLens Media Feedback Delete from DB? ");
            sb.append(DownloadCache.getInstance().delete(mediaFeedback));
            sb.append(" ");
            sb.append(mediaFeedback.id);
            Logger2.debug(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("LivingLens Media File deleted? ");
            // Records whether the local media file was removed; the result is only logged.
            sb2.append(new File(mediaFeedback.filePath).delete());
            Logger2.debug(sb2.toString());
        }
        EventQueue queue = EventQueue.getInstance();
        MediaProcessor mediaProcessor = mediaProcessCallback.owner.processor;
        queue.trackMedia(mediaProcessor.feedback, EventQueue.Outcome.success, mediaProcessor.config.enabled);
        mediaProcessor.callback.onSuccess(response);
    }
    
    @Override
    public final void onError(AppError appError) {
        parent.owner.processor.callback.onError(appError);
    }
}
