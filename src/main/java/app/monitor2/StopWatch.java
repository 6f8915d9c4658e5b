/*
 * Measures elapsed wall-clock milliseconds across several start/stop runs. start moves startTime
 * back by the total so far, so stop stores the running total rather than just the last run.
 */
package app.monitor2;

public final class StopWatch {

  // Data members
  public long startTime;
  public long accumulatedTime;

  // Flags
  public volatile boolean running;

  public StopWatch() {

    // Data-members
    this.startTime = 0;
    this.accumulatedTime = 0;

    // Flags
    this.running = false;
  }

  public final void start() {
    this.running = true;
    // Example: a run of 3000 ms followed by stop stores 3000; a second start, stopped 2000 ms
    // later, stores 5000.
    this.startTime = System.currentTimeMillis() - this.accumulatedTime;
  }

  public final void stop() {
    if (this.running) {
      this.running = false;
      this.accumulatedTime = System.currentTimeMillis() - this.startTime;
    }
  }
}
