/*
 * Float animatable with value type 0; each getKeyframes call wraps the same keyframe list in a new
 * FloatKeyframeAnimation.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import keyframe.FloatKeyframeAnimation;
import keyframe.KeyframeAnimation;

public final class FloatKeyframeAnimatable extends BaseAnimatable {
    public FloatKeyframeAnimatable(ArrayList keyframes) {
        super(keyframes, 0);
    }

    @Override
    public final KeyframeAnimation<Float, Float> getKeyframes() {
        return new FloatKeyframeAnimation(((List)this.value));
    }
}
