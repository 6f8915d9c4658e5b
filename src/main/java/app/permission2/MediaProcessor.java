package app.permission2;

/** Uploads a media feedback item: asks for a presigned URL, then uploads to it. */
public final class MediaProcessor {
    public final MediaFeedback feedback;
    public final MediaFeedback media;
    public final MediaConfig config;
    public final ResultCallback2 callback;
    public final ResultCallback2 errorCallback;
    public Object uploadSettings;
    public Object requestOptions;
    public Object formContext;

    public MediaProcessor(MediaFeedback feedback, MediaConfig config, ResultCallback2 callback) {
        this.feedback = feedback;
        this.media = feedback;
        this.config = config;
        this.callback = callback;
        this.errorCallback = callback;
    }

    public void process() {
        new LivingLensUrlRequest(Config.getInstance().client, new WebRequest(config.presignUrl),
                new ForwardingListener2(new CallbackWrapper(this))).startRequest();
    }

    /** Takes the presigned URL and starts the upload. */
    public static final class CallbackWrapper implements ResultCallback2<String> {
        public final MediaProcessor processor;

        public CallbackWrapper(MediaProcessor processor) {
            this.processor = processor;
        }

        @Override
        public void onSuccess(String url) {
            processor.uploadSettings = new PresignedUrl(url);
            new MediaProcessCallback(this).onSuccess(url);
        }

        @Override
        public void onError(AppError error) {
            processor.errorCallback.onError(error);
        }
    }
}
