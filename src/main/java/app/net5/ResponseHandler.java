package app.net5;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/** A request to a path of the host's server with form parameters. */
public final class ResponseHandler {

  public static final String TAG = "ResponseHandler";

  public static final Companion Companion = new Companion();
  public static final Companion Client = Companion;

  /** Told the answer of a request. */
  public interface Callback {
    void onResponse(RawResponse response);
  }

  /** A callback that is also told of progress. */
  public interface ProgressCallback extends Callback {
    void notifyProgress();
  }

  /** Told the answer of an upload. */
  public interface Listener {
    void onUploadResult(RawResponse response);
  }

  public final String path;
  public final Callback callback;
  private Bundle parameters = new Bundle();

  public ResponseHandler(String path, Callback callback) {
    this.path = path;
    this.callback = callback;
  }

  public void setParameters(Bundle parameters) {
    this.parameters = parameters == null ? new Bundle() : parameters;
  }

  public Bundle getParameters() {
    return parameters;
  }

  /** Makes and runs requests. */
  public static final class Companion {

    public ResponseHandler create(Object token, String path, Callback callback) {
      return new ResponseHandler(path, callback);
    }

    public ResponseHandler newRequest(String path, Bundle parameters, Callback callback) {
      ResponseHandler request = new ResponseHandler(path, callback);
      request.setParameters(parameters);
      return request;
    }

    /** Posts the parameters form-encoded to the path and reads a JSON answer. */
    public RawResponse execute(ResponseHandler request) {
      RawResponse response;
      try {
        StringBuilder form = new StringBuilder();
        for (String key : request.parameters.keySet()) {
          if (form.length() > 0) {
            form.append('&');
          }
          Object value = request.parameters.get(key);
          form.append(URLEncoder.encode(key, "UTF-8")).append('=')
              .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
          out.write(form.toString().getBytes("UTF-8"));
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
          try (InputStream body = in) {
            byte[] buffer = new byte[4096];
            for (int n; (n = body.read(buffer)) > 0; ) {
              bytes.write(buffer, 0, n);
            }
          }
        }
        String text = bytes.toString("UTF-8");
        if (code >= 400) {
          response = new RawResponse(null, new RawResponse.Error(new RuntimeException(code + " " + text)));
        } else {
          response = new RawResponse(text.isEmpty() ? null : new JSONObject(text), null);
        }
      } catch (Exception e) {
        response = new RawResponse(null, new RawResponse.Error(new RuntimeException(e)));
      }
      if (request.callback != null) {
        request.callback.onResponse(response);
      }
      return response;
    }
  }
}
