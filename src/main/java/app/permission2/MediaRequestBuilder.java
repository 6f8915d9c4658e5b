package app.permission2;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the upload of a media file to its presigned URL. */
public final class MediaRequestBuilder {
    public HttpURLConnection build(PresignedUrl url, MediaFeedback media) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.url).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(new File(media.filePath).length());
        return connection;
    }
}
