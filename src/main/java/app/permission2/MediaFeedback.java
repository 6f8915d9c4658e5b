package app.permission2;

/** One captured media item and the form it answers. */
public final class MediaFeedback {
    public final String id;
    public final String mediaId;
    public final String mediaCaptureClientCorrelationId;
    public final String feedbackClientCorrelationId;
    public final String mediaPath;
    public final String filePath;
    public final String formId;
    public final String formName;
    public final String mediaType;
    public final String ecId;
    public final long timestamp;
    public final int status;

    public MediaFeedback(String mediaId, String feedbackClientCorrelationId, String filePath, MediaFeedbackConfig config,
                         String formId, String mediaType, long timestamp, String formName, int status) {
        this.id = mediaId;
        this.mediaId = mediaId;
        this.mediaCaptureClientCorrelationId = mediaId;
        this.feedbackClientCorrelationId = feedbackClientCorrelationId;
        this.mediaPath = filePath;
        this.filePath = filePath;
        this.formId = formId;
        this.mediaType = mediaType;
        this.timestamp = timestamp;
        this.formName = formName;
        this.ecId = config == null ? null : config.clientId;
        this.status = status;
    }
}
