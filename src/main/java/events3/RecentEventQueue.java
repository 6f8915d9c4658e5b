package events3;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * A bounded queue that always has the most recent events.
 */
public final class RecentEventQueue<E> extends ArrayBlockingQueue<E> {

  public RecentEventQueue() {
    super(5);
  }

  public final synchronized void offerLatest(E event) {
    if (this.remainingCapacity() == 0) {
      this.poll();
    }
    this.offer(event);
  }
}
