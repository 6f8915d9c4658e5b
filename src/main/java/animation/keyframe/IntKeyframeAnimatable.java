/*
 * Int animatable with value type 0; each getKeyframes call wraps the same keyframe list in a new
 * IntKeyframeAnimation.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import keyframe.IntKeyframeAnimation;
import keyframe.KeyframeAnimation;

public final class IntKeyframeAnimatable extends BaseAnimatable {
    public IntKeyframeAnimatable(ArrayList keyframes) {
        super(keyframes, 0);
    }

    @Override
    public final KeyframeAnimation<Integer, Integer> getKeyframes() {
        return new IntKeyframeAnimation(((List)this.value));
    }
}
