/*
 * Request whose response body is read fully into a byte array; delivery hands those bytes to a
 * ByteArrayResponseTask on the shared background executor rather than handling them on the calling
 * thread.
 */
package app.permission2;

import app.core.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public final class ByteArrayRequest extends StateStore<byte[]> {
  public ByteArrayRequest(
      int method,
      String url,
      HashMap headers,
      int timeout,
      ListenerAdapter2 listener) {
    super(method, url, headers, null, timeout, listener);
  }

  @Override
  public final Object parseResponse(InputStream in) {
    byte[] result = null;

    try {
      ByteArrayOutputStream bos = CommonUtils.readAllBytes(in);
      result = bos.toByteArray();
    } catch (Exception e) {
      // On any read failure the status becomes -44 and the result stays null.
      this.statusCode = -44;
    }

    return result;
  }

  @Override
  public final void deliverResult(Object o) {
    byte[] result = (byte[]) o;
    BackgroundExecutor.getInstance()
        .executor
        .execute(new ByteArrayResponseTask(this, result));
  }
}
