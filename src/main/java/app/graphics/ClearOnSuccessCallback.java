/*
 * Success callback that removes its key from Callbacks.pendingTasks and sets the shared finished
 * flag, mirroring ClearOnErrorCallback.
 */
package app.graphics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClearOnSuccessCallback implements ResultCallback
{
  public final String key;
  public final AtomicBoolean finished;

  public ClearOnSuccessCallback(String key, AtomicBoolean finished)
  {
    this.key = key;
    this.finished = finished;
  }

  @Override
  public final void onResult(Object result)
  {
    AnimationComposition composition = (AnimationComposition)result;

    Callbacks.pendingTasks.remove(key);
    finished.set(true);
  }
}
