/*
 * Immutable integer x,y point with value equality.
 */
package detection;

import app.config.ui2.ParcelHelpers;

public class Point2 {
  public final int posX;
  public final int posY;

  public Point2(int x, int y) {
    this.posX = x;
    this.posY = y;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Point2)) {
      return false;
    }
    Point2 point = (Point2) other;
    return posX == point.posX && posY == point.posY;
  }

  /**
   * XOR gives mirrored points such as (2,5) and (5,2) the same hash, and every point with x equal
   * to y hashes to 0; equals still tells them apart.
   */
  @Override
  public final int hashCode() {
    return posX ^ posY;
  }

  @Override
  public final String toString() {
    return ParcelHelpers.appendPair(new StringBuilder().append(posX).append("("), posY, ')');
  }

}
