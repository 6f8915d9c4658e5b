/*
 * Integer point that keeps the FinderInfo it came from and a mutable count.
 */
package detection;

public final class FinderPoint extends Point2 {

  public final FinderInfo info;
  public int count;

  public FinderPoint(int x, int y, FinderInfo point) {
    super(x, y);
    this.info = point;
  }

}
