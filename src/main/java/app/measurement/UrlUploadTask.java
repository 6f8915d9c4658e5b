package app.measurement;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import upload.UploadCallback;

/** Sends one GET request for the engine and hands the status, headers and body (or the failure) back on the worker. */
public final class UrlUploadTask implements Runnable {
    public final HttpStreamReader reader;
    public final String tag;
    public final URL url;
    public final UploadCallback owner;

    public UrlUploadTask(HttpStreamReader reader, String tag, URL url, UploadCallback owner) {
        this.reader = reader;
        this.tag = tag;
        this.url = url;
        this.owner = owner;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        int status = 0;
        IOException error = null;
        byte[] body = null;
        Map headers = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setDefaultUseCaches(false);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            status = connection.getResponseCode();
            headers = connection.getHeaderFields();
            body = HttpStreamReader.readAllBytes(connection);
        } catch (IOException e) {
            error = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            reader.getExecutor().post(new ResponseRunnable(this, status, error, body, headers));
        }
    }
}
