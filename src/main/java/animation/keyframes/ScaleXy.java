package animation.keyframes;

/** A scale along x and y, the value of a scale keyframe. */
public final class ScaleXy {
    public final float scaleX;
    public final float scaleY;

    public ScaleXy(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
