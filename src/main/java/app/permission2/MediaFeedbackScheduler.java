/*
 * Packs a media capture record and its config into an androidx.work Data payload and builds a
 * request for SubmitMediaFeedbackWorker with it. The built request goes, as a one-element list, to
 * an object obtained from the application context.
 */
package app.permission2;

import androidx.work.Data;

import com.medallia.digital.mobilesdk.SubmitMediaFeedbackWorker;

import app.context2.ContextHolder;
import app.core.UiUtils;

import java.util.Collections;
import java.util.HashMap;

public final class MediaFeedbackScheduler {
    public static MediaFeedbackScheduler instance;

    /**
     * previewsApp is unboxed, so it must not be null; media and config may be null, and their keys
     * are then left out.
     */
    public static void submitMediaFeedback(MediaFeedback media, MediaConfig config, Boolean previewsApp) {
        // Stays empty if building the JSON throws, so mediaData is then stored as an empty string
        // rather than left out.
        String mediaData = "";
        Logger2.debug("executeSubmitMediaFeedback worker");
        HashMap objects = new HashMap();
        if (media != null) {
            try {
                // Each string field goes through UiUtils.wrapWithQuotesAndStripNewlines, while
                // timestamp is appended bare, so it ends the object as a JSON number, e.g.
                // ,"timestamp":42}.
                String json = "{\"mediaCaptureClientCorrelationId\":" + UiUtils.wrapWithQuotesAndStripNewlines(media.mediaCaptureClientCorrelationId) + ",\"feedbackClientCorrelationId\":" +
                        UiUtils.wrapWithQuotesAndStripNewlines(media.feedbackClientCorrelationId) + ",\"mediaPath\":" + UiUtils.wrapWithQuotesAndStripNewlines(media.mediaPath) + ",\"formId\":" +
                        UiUtils.wrapWithQuotesAndStripNewlines(media.formId) + ",\"formName\":" + UiUtils.wrapWithQuotesAndStripNewlines(media.formName) + ",\"mediaType\":" +
                        UiUtils.wrapWithQuotesAndStripNewlines(media.mediaType) + ",\"ecId\":" + UiUtils.wrapWithQuotesAndStripNewlines(media.ecId) + ",\"timestamp\":" +
                        media.timestamp + '}';

                mediaData = json;
            } catch (Exception e) {
                Logger2.error(e.getMessage());

            }

            objects.put("mediaData", mediaData);
        }

        if (config != null) {
            objects.put("mediaCaptureConfig", config.toMap());
        }

        objects.put("isPreviewsApp", previewsApp.booleanValue());

        Data data = new Data(objects);
        // The returned bytes are discarded; the call matters only for any exception it raises
        // while serializing the payload.
        Data.toByteArrayInternal(data);
        l4.j_2.a_2 builder = new l4.j_2.a_2(SubmitMediaFeedbackWorker.class);
        builder.b.e = data;

        l4.j_2 workRequest = builder.a();
        m4.k_2 workManager = m4.k_2.b(ContextHolder.getInstance().getAppContext());
        workManager.a(Collections.singletonList(workRequest));
    }
}
