package keyframe;

import android.graphics.PointF;

import java.util.Collections;

/** A point animation made of two float animations, one for x and one for y. */
public final class CombinedPointKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {
    public final FloatKeyframeAnimation xAnimation;
    public final FloatKeyframeAnimation yAnimation;

    public CombinedPointKeyframeAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }
}
