package app.net5;

/**
 * A {@link Runnable} that stores a {@link ResponseHandler.Callback} and
 * notifies it when run.
 */

public final class CallbackRunner
    implements Runnable {

  /**
   * The callback to notify when the {@link Runnable} executes.
   */
  public final ResponseHandler.Callback callback;

  /**
   * Creates a new {@code CallbackRunner} wrapping the specified callback.
   *
   * @param callback The {@link ResponseHandler.Callback} to notify on {@link #run()}.
   */
  public CallbackRunner(ResponseHandler.Callback callback,
                        long timestamp, long sessionId) {
    this.callback = callback;
  }

  /**
   * Invokes {@link ResponseHandler.ProgressCallback#notifyProgress()} on the
   * stored callback.
   */
  @Override public final void run() {
    ((ResponseHandler.ProgressCallback) this.callback).notifyProgress();
  }
}
