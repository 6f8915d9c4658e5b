/*
 * Handler whose messages run on the thread of the given Looper.
 */
package app.handler2;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
  public LooperHandler(Looper looper) {
    super(looper);
  }
}
