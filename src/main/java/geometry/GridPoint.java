package geometry;

/** A point of a barcode image (the detectors' corner and finder positions). */
public final class GridPoint {

    public final float x;
    public final float y;

    public GridPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
