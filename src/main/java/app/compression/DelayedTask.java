package app.compression;

import tasks.AbstractTask;

public final class DelayedTask extends AbstractTask {
  public final long delayMillis;
  public final Pollable owner;

  public DelayedTask(String label, long delayMillis2, Pollable owner) {
    super(label, true);

    delayMillis = delayMillis2;
    this.owner = owner;
  }

  @Override
  public final long getDelay() {
    owner.poll();

    return delayMillis;
  }
}
