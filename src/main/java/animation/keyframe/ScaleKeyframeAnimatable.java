/*
 * Scale animatable with value type 0; each getKeyframes call wraps the same keyframe list in a new
 * ScaleKeyframeAnimation yielding ScaleXy values.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.ScaleKeyframeAnimation;

import animation.keyframes.ScaleXy;

public final class ScaleKeyframeAnimatable extends BaseAnimatable {
    public ScaleKeyframeAnimatable(ArrayList scaleKeyframes) {
        super(scaleKeyframes, 0);
    }

    @Override
    public final KeyframeAnimation<ScaleXy, ScaleXy> getKeyframes() {
        return new ScaleKeyframeAnimation(((List)this.value));
    }
}
