/*
 * Holds one detected run on a scan row: an index, its module counts, and two points at the run's
 * start and end x, both at the row's y.
 */
package detection;

import lazy.PatternPoint;

public final class FinderInfo {

  public final int index;
  public final int[] modules;
  public final PatternPoint[] points;

  public FinderInfo(int index, int startX, int endX, int rowY, int[] modules) {
    this.index = index;
    this.modules = modules;

    final float posY = (float) rowY;
    this.points = new PatternPoint[2];
    this.points[0] = new PatternPoint((float) startX, posY);
    this.points[1] = new PatternPoint((float) endX, posY);
  }

  /**
   * Equality and hashing use only the index, so two infos with the same index but different points
   * or modules count as equal in sets and maps.
   */
  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof FinderInfo)) {
      return false;
    }
    FinderInfo finder = (FinderInfo) other;
    return index == finder.index;
  }

  @Override
  public final int hashCode() {
    return index;
  }
}
