/*
 * Coordinate space of a layout: attachment state, size, and conversions of long positions to and
 * from window and other coordinates.
 */
package app.ui.layout;

public interface LayoutCoordinates {

    public boolean isAttached();

    public long localPositionOf(LayoutCoordinates layoutCoordinates, long offset);

    public long localToWindow(long position);

    public long size();

    public long windowToLocal(long position);
}
