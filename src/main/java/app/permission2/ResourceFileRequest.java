/*
 * Downloads the resource named by the request, writes its bytes to a cache file and passes that
 * File to the callback. startRequest checks that a secondary config exists and that the endpoint
 * name is non-empty, and reports an InitError otherwise. The body is written while holding a lock
 * on CachePaths. On failure the category goes to handleError; buildError maps categories to error
 * types.
 */
package app.permission2;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.core.UiUtils;
import enums.EnumIndexer;

public final class ResourceFileRequest extends ApiRequest<File> {
    public final boolean authRequired;
    public final String fileName;

    public ResourceFileRequest(PermissionRequester requester, WebRequest request, String filename, ResultCallback2<File> callback, boolean authRequired) {
        super(requester, request, callback);
        this.fileName = filename;
        this.authRequired = authRequired;
        this.authFlag = authRequired;
    }

    @Override
    public final InitError buildError(ResponseCategory resultFromErrorCode) {
        InitError exception;
        if (EnumIndexer.isMatch(1, resultFromErrorCode.category)) {
            exception = new InitError(AppError.ErrorType.AUTH_NETWORK_ERROR);
        } else if (EnumIndexer.isMatch(2, resultFromErrorCode.category)) {
            exception = new InitError(AppError.ErrorType.GET_RESOURCE_TIMEOUT);
        } else {
            exception = new InitError(AppError.ErrorType.GET_RESOURCE_ERROR);
        }
        Logger2.error(exception.getMessage());
        return exception;
    }

    @Override
    public final void startRequest() {
        InitError exception = null;
        // A null secondary config is reported as an empty access token. It is checked before the
        // endpoint, so when both are missing only the token error is raised.
        if (AppState.getInstance().secondaryConfig == null) {
            AppError.ErrorType errorType = AppError.ErrorType.ACCESS_TOKEN_EMPTY;
            Logger2.error("Access token is empty");
            exception = new InitError(errorType);
        } else if (TextUtils.isEmpty(this.request.name)) {
            AppError.ErrorType errorType = AppError.ErrorType.RESOURCE_EMPTY_ENDPOINT;
            Logger2.error("Resource endpoint is missing");
            exception = new InitError(errorType);
        }
        // Without a callback the error is dropped; in either case no network call is made.
        if (exception != null) {
            if (this.callback != null) {
                this.callback.onError(exception);
                return;
            }
            return;
        }
        Object permissionParams;
        // Parameters are created only when auth is required; otherwise a null map is sent.
        if (this.authRequired) {
            this.client.getClass();
            permissionParams = BaseComponent.create(2);
        } else {
            permissionParams = null;
        }
        NetworkClient.request(2, 2, UiUtils.normalizeText(this.request.name, true), (HashMap) permissionParams, null, null, new PermissionRequester.Callback() {
            @Override
            public final void onSuccess(EventPayload res) {
                Logger2.info("getResource - success");
                File file = null;
                // Holding the CachePaths class lock serializes this write with other code that
                // locks on it.
                synchronized (CachePaths.class) {
                    String filename = fileName;
                    byte[] data = res.data;
                    // With no file name or no data, nothing is written and the callback receives
                    // null.
                    if (!(TextUtils.isEmpty(filename) || data == null)) {
                        String filePath = CachePaths.filePath(filename);
                        File cacheFile = new File(filePath);
                        try {
                            // mkdirs is only logged, so a failure shows up when the stream is
                            // opened.
                            if (!(cacheFile.getParentFile() == null || cacheFile.getParentFile().exists())) {
                                Logger2.debug("Directory for file was created = " + cacheFile.getParentFile().mkdirs());
                            }
                            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(cacheFile));
                            try {
                                os.write(data);
                                os.flush();
                            } finally {
                                os.close();
                            }
                            // file is set only after a complete write; an IOException leaves it
                            // null, and the callback still fires.
                            file = cacheFile;
                        } catch (IOException e) {
                        }
                    }
                }
                if (callback != null) {
                    callback.onSuccess(file);
                }
            }

            @Override
            public final void onFailure(ResponseCategory resultFromErrorCode) {
                ResourceFileRequest.this.handleError(resultFromErrorCode);
            }
        });
    }
}
