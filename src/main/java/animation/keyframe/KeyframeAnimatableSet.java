/*
 * Plain holder of four animatables fixed in the constructor: two integer keyframe animatables
 * followed by two float ones.
 */
package animation.keyframe;

public final class KeyframeAnimatableSet {
    public final IntKeyframeAnimatable first;
    public final IntKeyframeAnimatable second;
    public final FloatKeyframeAnimatable third;
    public final FloatKeyframeAnimatable fourth;

    public KeyframeAnimatableSet(IntKeyframeAnimatable first, IntKeyframeAnimatable second, FloatKeyframeAnimatable third, FloatKeyframeAnimatable fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
