/*
 * Color animatable with value type 0; each getKeyframes call wraps the same keyframe list in a new
 * ColorKeyframeAnimation.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import keyframe.ColorKeyframeAnimation;
import keyframe.KeyframeAnimation;

public final class ColorKeyframeAnimatable extends BaseAnimatable {
    public ColorKeyframeAnimatable(ArrayList colorKeyframes) {
        super(colorKeyframes, 0);
    }

    @Override
    public final KeyframeAnimation getKeyframes() {
        return new ColorKeyframeAnimation(((List)this.value));
    }
}
