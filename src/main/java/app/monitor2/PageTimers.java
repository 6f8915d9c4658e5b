/*
 * Pairs the active and visible StopWatch that PageLifecycleMonitor keeps for one activity or named
 * fragment.
 */
package app.monitor2;

public final class PageTimers {
  public final StopWatch activeTimer;
  public final StopWatch visibleTimer;

  public PageTimers() {
    this.activeTimer = new StopWatch();
    this.visibleTimer = new StopWatch();
  }
}
