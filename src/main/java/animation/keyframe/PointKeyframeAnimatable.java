/*
 * Point animatable with value type 0; each getKeyframes call wraps the same list of point
 * keyframes in a new PointKeyframeAnimation.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.PointKeyframeAnimation;

public final class PointKeyframeAnimatable extends BaseAnimatable {
    public PointKeyframeAnimatable(ArrayList points) {
        super(points, 0);
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> getKeyframes() {
        return new PointKeyframeAnimation(((List)this.value));
    }
}
