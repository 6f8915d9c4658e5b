/*
 * Uploads a media feedback item to a presigned URL and reports the server's text reply through the
 * ResultCallback2 held by ApiRequest. startRequest first validates its inputs and reports an empty
 * URL or missing media to the callback as an InitError, without sending a request. Otherwise it
 * copies the client's executor and timeouts into a PUT-typed Delegate and executes it. The
 * listener forwards the response text on success and passes failures to handleError.
 */
package app.permission2;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;

public final class MediaUploadTask2 extends ApiRequest<String> {
    public final MediaFeedback media;
    public final PresignedUrl presign;

    public MediaUploadTask2(PermissionRequester liveLensClient, WebRequest request, StringCallbackForwarder stringCallbackForwarder, PresignedUrl presignedUrl, MediaFeedback media) {
        super(liveLensClient, request, stringCallbackForwarder);
        this.media = media;
        this.presign = presignedUrl;
        this.finished = false;
    }

    /**
     * Every response category maps to the same upload-media error type, so the cause of a failure
     * is not visible in this error.
     */
    @Override
    public final InitError buildError(ResponseCategory responseCategory) {
        return new InitError(AppError.ErrorType.LL_UPLOADING_MEDIA_ERROR);
    }

    @Override
    public final void startRequest() {
        InitError error;
        String url;
        PresignedUrl presignedUrl = this.presign;
        boolean empty = TextUtils.isEmpty(presignedUrl.url);
        MediaFeedback media = this.media;
        // The URL is checked first, so when the URL is empty and media is also null, only the
        // presigned-URL error is reported.
        if (empty) {
            AppError.ErrorType errorType = AppError.ErrorType.LL_GET_PRESIGNED_URL_ERROR;
            Logger2.error("LL get presigned Url error");
            error = new InitError(errorType);
        } else if (media == null) {
            AppError.ErrorType errorType = AppError.ErrorType.LL_UPLOADING_MEDIA_ERROR;
            Logger2.error("LL uploading media error");
            error = new InitError(errorType);
        } else {
            error = null;
        }
        InitError error2 = error;
        if (error2 != null) {
            ResultCallback2<String> resultCallback = this.callback;
            // With no callback set, the validation error is only logged and then dropped.
            if (resultCallback != null) {
                resultCallback.onError(error2);
            }
            return;
        }
        try {
            PermissionRequester liveLensClient = this.client;
            url = presignedUrl.url;
            String mediaId = media.mediaId;
            PermissionRequester.ResponseListener listener = new PermissionRequester.ResponseListener() {
                @Override
                public final void onSuccess(EventPayload eventPayload) {
                    Logger2.info("LivingLens UploadMediaClient - success");
                    MediaUploadTask2.this.callback.onSuccess(eventPayload.text);
                }

                @Override
                public final void onError(ResponseCategory responseCategory) {
                    MediaUploadTask2.this.handleError(responseCategory);
                }
            };
            String encodedUrl = PermissionRequester.encode(url, null);
            ExecutorService executorService = liveLensClient.executor;
            int connectTimeout = liveLensClient.connectTimeout;
            int readTimeout = liveLensClient.readTimeout;
            long timeoutMillis = liveLensClient.timeoutMillis;

            // The encoded URL travels in token, headers and params stay null, and the media id
            // goes along with the client's timeouts and executor.
            Delegate delegate = new Delegate();
            delegate.kind = 1;
            delegate.type = StateStore.PUT;
            delegate.token = encodedUrl;
            delegate.headers = null;
            delegate.params = null;
            delegate.connectTimeout = connectTimeout;
            delegate.readTimeout = readTimeout;
            delegate.callback = listener;
            delegate.executor = executorService;
            delegate.timeoutMillis = timeoutMillis;
            delegate.mediaId = mediaId;
            delegate.execute();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
