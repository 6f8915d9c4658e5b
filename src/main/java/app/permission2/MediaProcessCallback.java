/*
 * Relays the outcome of an earlier step for a MediaProcessor. On success it starts a
 * MediaProcessTask with the processor's media, upload settings, request options and form context.
 * Errors go to the processor's error callback.
 */
package app.permission2;

public final class MediaProcessCallback implements ResultCallback2<String> {
    public final MediaProcessor.CallbackWrapper owner;

    public MediaProcessCallback(MediaProcessor.CallbackWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public void onSuccess(String result) {
        MediaProcessor processor = this.owner.processor;
        MediaFeedbackCallback feedback = new MediaFeedbackCallback(this);
        Logger2.log("LivingLens processMedia was called");
        new MediaProcessTask(processor.media, new MediaRequestBuilder(), processor.uploadSettings, processor.requestOptions, processor.formContext, new StringCallbackRelay(feedback)).start();
    }

    @Override
    public void onError(AppError error) {
        this.owner.processor.errorCallback.onError(error);
    }
}
