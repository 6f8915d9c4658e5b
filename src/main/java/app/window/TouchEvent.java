package app.window;

/** A touch as the window callback's detectors report it. */
public final class TouchEvent {
    private TouchEvent() {
    }

    /** The source of a touch that changed (a scroll, a swipe): its points. */
    public static class Source extends PointList.Entries implements TouchTarget {
        public Source(android.graphics.Point[] points, int count) {
            super(points, count);
        }
    }
}
