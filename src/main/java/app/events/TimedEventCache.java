package app.events;

import app.events5.EventType;
import app.telemetry2.CircularList;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches timestamped data of recent events per event type.
 */

public final class TimedEventCache {
  public static final class Snapshot {
    public final long timestamp;
    public final Map<String, Object> data;

    public Snapshot(long timestamp, HashMap<String, Object> data) {
      this.timestamp = timestamp;
      this.data = data;
    }
  }

  public final Object lock;
  public final EnumMap<EventType, List<Snapshot>> buckets;

  public TimedEventCache() {
    lock = new Object();
    buckets = new EnumMap<>(EventType.class);
    // Only these three types get a bucket; add() ignores any other type and findNearest() returns
    // null for it.
    List<EventType> supportedType = Arrays.asList(EventType.rawCapture, EventType.crashReport, EventType.custom);
    for (EventType eventType : supportedType) {
      buckets.put(eventType, new CircularList<>(10, Snapshot.class));
    }
  }

  /**
   * Returns the data of the closest snapshot taken not later than {@code timestamp}, or null.
   */
  @SuppressWarnings("ConstantConditions")
  public Map<String, Object> findNearest(EventType eventType, long timestamp) {
    List<Snapshot> bucket = buckets.get(eventType);
    if (bucket == null || bucket.isEmpty()) {
      return null;
    }
    // Starting at timestamp means a snapshot counts only if its own timestamp is above 0. Asking
    // at 100, a snapshot at 0 gives diff 100, which is not below 100. A timestamp of 0 or less
    // always yields null.
    long minDiff = timestamp;
    Map<String, Object> nearestUserData = null;
    synchronized (lock) {
      for (Snapshot userData : bucket) {
        if (userData == null) {
          continue;
        }
        long diff = timestamp - userData.timestamp;
        // Later snapshots give a negative diff and are skipped; on an equal diff the first one
        // iterated wins.
        if (diff >= 0 && diff < minDiff) {
          minDiff = diff;
          nearestUserData = userData.data;
        }
      }
    }
    return nearestUserData;
  }

  /**
   * Add snapshot to a given event bucket.
   * NB! the given timestamp and data are not getting validated.
   */
  public void add(EventType eventType, HashMap<String, Object> data, long timestamp) {
    List<Snapshot> bucket = buckets.get(eventType);
    if (bucket == null) {
      return;
    }
    Snapshot snapshot = new Snapshot(timestamp, data);
    synchronized (lock) {
      bucket.add(snapshot);
    }
  }
}
