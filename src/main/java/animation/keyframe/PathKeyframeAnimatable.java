/*
 * Path animatable with value type 0; each getKeyframes call wraps the same keyframe list in a new
 * PathKeyframeAnimation.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.PathKeyframeAnimation;

public final class PathKeyframeAnimatable extends BaseAnimatable {
    public PathKeyframeAnimatable(ArrayList pathKeyframes) {
        super(pathKeyframes, 0);
    }

    @Override
    public final KeyframeAnimation getKeyframes() {
        return new PathKeyframeAnimation(((List)this.value));
    }
}
