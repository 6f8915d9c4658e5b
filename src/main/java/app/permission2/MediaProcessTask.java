package app.permission2;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/** Uploads a media file to its presigned URL on the background executor. */
public final class MediaProcessTask {
    public final MediaFeedback media;
    public final MediaRequestBuilder builder;
    public final Object uploadSettings;
    public final Object requestOptions;
    public final Object formContext;
    public final ResultCallback2 callback;

    public MediaProcessTask(MediaFeedback media, MediaRequestBuilder builder, Object uploadSettings, Object requestOptions,
                            Object formContext, ResultCallback2 callback) {
        this.media = media;
        this.builder = builder;
        this.uploadSettings = uploadSettings;
        this.requestOptions = requestOptions;
        this.formContext = formContext;
        this.callback = callback;
    }

    public void start() {
        BackgroundExecutor.getInstance().executor.execute(() -> {
            try {
                HttpURLConnection connection = builder.build((PresignedUrl) uploadSettings, media);
                try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(media.filePath)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    callback.onError(new InitError(AppError.ErrorType.LL_UPLOADING_MEDIA_ERROR));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                callback.onSuccess(new String(body.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                callback.onError(new InitError(AppError.ErrorType.LL_UPLOADING_MEDIA_ERROR));
            }
        });
    }
}
