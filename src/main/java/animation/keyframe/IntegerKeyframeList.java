/*
 * Integer animatable built from a typed keyframe list rather than an ArrayList; each getKeyframes
 * call wraps it in a new IntegerKeyframeAnimation.
 */
package animation.keyframe;

import java.util.List;

import keyframe.IntegerKeyframeAnimation;
import keyframe.KeyframeAnimation;

import animation.keyframes.Keyframe;

public final class IntegerKeyframeList extends BaseAnimatable {
    public IntegerKeyframeList(List<Keyframe<Integer>> keyframes) {
        super(keyframes, 0);
    }

    @Override
    public final KeyframeAnimation<Integer, Integer> getKeyframes() {
        return new IntegerKeyframeAnimation(((List)this.value));
    }
}
