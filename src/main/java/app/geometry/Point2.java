/*
 * Mutable pair of int coordinates with value equality, a matching hash and a text form built
 * around x and y. Because x and y are public and mutable, changing them after the point is stored
 * in a hash-based collection changes its hash.
 */
package app.geometry;

import butterknife.ViewCollections$1;

import app.config.ui2.ParcelHelpers;

import unnamed.StringDecoder;

public final class Point2 {

    public int x;

    public int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Point2)) return false;
        Point2 point2 = (Point2) o;
        if (x != point2.x) return false;
        return y == point2.y;
    }

    /**
     * Combines the two values as 31*x + y, since Integer.hashCode returns the int itself; for
     * example, (1, 2) gives 33.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(x);
        result = 31 * result + Integer.hashCode(y);
        return result;
    }

    /**
     * The text is StringDecoder segments placed before x and before y, with y and a closing ')'
     * then passed to ParcelHelpers.appendPair.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        StringBuilder prefix = builder.append(StringDecoder.decodeSegment(2,
                seed * 2 % seed != 0 ? ViewCollections$1.b(122, 36, "") : ""))
                .append(x);
        int seed2 = StringDecoder.seed();
        return ParcelHelpers.appendPair(prefix.append(StringDecoder.decodeSegment(4,
                seed2 * 2 % seed2 == 0 ? "" : ViewCollections$1.b(20, 101, ""))),
                y, ')');
    }
}
