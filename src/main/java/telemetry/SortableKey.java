/*
 * Key made of a sequence number and a byte payload. Ordering, equality and hashing all go through
 * toKey, so the three stay consistent with one another.
 */
package telemetry;

public final class SortableKey implements Comparable {
  public final byte[] payload;
  final public int sequence;

  public SortableKey(int sequence, byte[] payload) {
    this.sequence = sequence;
    this.payload = payload;
  }

  public String toKey() {
    return String.format("", Integer.valueOf(this.sequence), new String(this.payload));
  }

  @Override
  public int compareTo(Object other) {
    SortableKey otherKey = (SortableKey) other;
    // A null argument sorts below this key.
    if (otherKey == null) {
      return 1;
    }
    return toKey().compareTo(otherKey.toKey());
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof SortableKey) {
      return toKey().equals(((SortableKey) other).toKey());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return toKey().hashCode();
  }

}
