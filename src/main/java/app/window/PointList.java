package app.window;

import android.graphics.Point;

/** Touch points of a gesture. */
public final class PointList {
    private PointList() {
    }

    /** The first count points of the array. */
    public static class Entries implements PointSource {
        public final Point[] points;
        public final int count;

        public Entries(Point[] points, int count) {
            this.points = points;
            this.count = count;
        }
    }
}
