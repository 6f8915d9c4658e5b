package http;

import app.transport.ResponseListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import request.HttpRequest;
import request.RequestFailure;

/** The update manager's connection: sends a request's body and hands the answer to its listener. */
public final class HttpChannel {

    public ResponseListener listener;
    public HttpURLConnection urlConnection;
    public HttpRequest request;
    public List<?> cachedPackages;

    public void setTimeouts(int connectTimeout, int responseTimeout) {
        urlConnection.setConnectTimeout(connectTimeout);
        urlConnection.setReadTimeout(responseTimeout);
    }

    public void configure() throws ProtocolException {
        urlConnection.setRequestMethod(request.method.name());
        urlConnection.setUseCaches(false);
    }

    public void prepareOutput() {
        urlConnection.setDoOutput(true);
    }

    public void prepareInput() {
        urlConnection.setDoInput(true);
    }

    public void reportError(RequestFailure.Reason reason, String message) {
        if (listener != null) {
            listener.onFailure(new RequestFailure(reason, message));
        }
    }

    /** Writes the body, reads the whole answer and hands it to the listener. */
    public void write(byte[] body) {
        try {
            try (OutputStream out = urlConnection.getOutputStream()) {
                out.write(body);
            }
            StringBuffer answer = new StringBuffer();
            try (InputStream in = urlConnection.getInputStream()) {
                answer.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (listener != null) {
                listener.onResponse(answer);
            }
        } catch (IOException e) {
            reportError(RequestFailure.Reason.IO, e.getMessage());
        }
    }
}
