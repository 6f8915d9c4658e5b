/*
 * An okhttp Task that polls its owner on every run and returns delayMillis as the wait before the
 * task runner runs it again.
 */
package app.compression;

import okhttp3.internal.concurrent.Task;

public final class DelayedTask extends Task {
  public final long delayMillis;
  public final Pollable owner;

  public DelayedTask(String label, long delayMillis2, Pollable owner) {
    super(label, true);

    delayMillis = delayMillis2;
    this.owner = owner;
  }

  @Override
  public final long runOnce() {
    owner.poll();

    // A return of -1 tells the okhttp runner not to reschedule, so delayMillis alone decides
    // whether polling continues.
    return delayMillis;
  }
}
