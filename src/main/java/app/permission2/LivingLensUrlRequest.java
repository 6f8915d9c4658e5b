/*
 * Fetches text from a LivingLens URL carried in the WebRequest's name field and returns the
 * response body string to the callback. An empty URL fails at once without a network call. HTTP
 * failures go to handleError, and each failure is reported as LL_GET_PRESIGNED_URL_ERROR.
 */
package app.permission2;

import android.text.TextUtils;

import app.permission2.AppError.ErrorType;
import app.permission2.PermissionRequester.Callback;

public final class LivingLensUrlRequest extends ApiRequest<String> {
    public final String presignedUrl;

    public LivingLensUrlRequest(PermissionRequester permissionRequester, WebRequest webRequest, ForwardingListener2 forwardingListener2) {
        super(permissionRequester, webRequest, forwardingListener2);
        this.presignedUrl = webRequest.name;
        this.retryOnFailure = false;
    }

    @Override
    public final void startRequest() {
        String url = this.presignedUrl;
        InitError error;
        // TextUtils.isEmpty treats both null and "" as empty, so either one skips the request.
        if (TextUtils.isEmpty(url)) {
            ErrorType errorType = ErrorType.LL_GET_PRESIGNED_URL_ERROR;
            Logger2.error("LL get presigned Url error");
            error = new InitError(errorType);
        } else {
            error = null;
        }
        if (error != null) {
            // On this early path, a missing callback means the error is dropped.
            if (this.callback != null) {
                this.callback.onError(error);
            }
            return;
        }
        this.client.sendRequest(url, this.request.headers, null, new Callback() {
            @Override
            public final void onSuccess(EventPayload eventPayload) {
                Logger2.info("LivingLens GetUrlMediaClient - success");
                LivingLensUrlRequest.this.callback.onSuccess(eventPayload.text);
            }

            @Override
            public final void onFailure(ResponseCategory responseCategory) {
                LivingLensUrlRequest.this.handleError(responseCategory);
            }
        });
    }

    @Override
    public final InitError buildError(ResponseCategory responseCategory) {
        // The response category is ignored, so every category maps to the same error type.
        return new InitError(ErrorType.LL_GET_PRESIGNED_URL_ERROR);
    }
}
