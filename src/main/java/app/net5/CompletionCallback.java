package app.net5;

/**
 * Callback that receives a {@link ResponseHandler}.
 */
public interface CompletionCallback {

  /**
   * Invoked with the handler.
   *
   * @param request The handler.
   */
  void onComplete(ResponseHandler request);
}
