/*
 * Mutable start index, end index and depth with a fixed tag; the no-argument form uses -1, -1, 0
 * and no tag.
 */
package telemetry;

public final class Slot {
  final public Object tag;
  public int startIndex;
  public int endIndex;
  public int depth;

  public Slot() {
    this(-1, -1, 0, null);
  }

  public Slot(int startIndex, int endIndex, int depth, Object tag) {
    this.tag = tag;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.depth = depth;
  }
}
