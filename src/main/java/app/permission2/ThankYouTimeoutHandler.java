/*
 * Closes the thank-you prompt, passing true, when message code 1 arrives, and logs the timeout.
 */
package app.permission2;

import android.os.Handler;
import android.os.Message;

public final class ThankYouTimeoutHandler implements Handler.Callback {
  public final ThankYouPrompt listener;

  public ThankYouTimeoutHandler(ThankYouPrompt listener) {
    this.listener = listener;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    if (msg.what == 1) {
      this.listener.close(true);
      Logger2.info("Thank You Prompt was closed by timeout");
    }
    // Returning false lets the Handler still run its own handleMessage.
    return false;
  }
}
