/*
 * Point animatable made of separate x and y float animatables; getKeyframes joins their two
 * animations into one CombinedPointKeyframeAnimation.
 */
package animation.keyframe;

import android.graphics.PointF;

import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;

import java.util.List;

import keyframe.CombinedPointKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;
import keyframe.KeyframeAnimation;

import animation.keyframes.Keyframe;

public final class CombinedPointKeyframeAnimatable implements Animatable<PointF, PointF> {
    public final FloatKeyframeAnimatable xAnimatable;
    public final FloatKeyframeAnimatable yAnimatable;

    public CombinedPointKeyframeAnimatable(FloatKeyframeAnimatable first, FloatKeyframeAnimatable second) {
        this.xAnimatable = first;
        this.yAnimatable = second;
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> getKeyframes() {
        // The casts hold because FloatKeyframeAnimatable.getKeyframes always returns a
        // FloatKeyframeAnimation. A new pair is built on every call.
        return new CombinedPointKeyframeAnimation((FloatKeyframeAnimation) this.xAnimatable.getKeyframes(), (FloatKeyframeAnimation) this.yAnimatable.getKeyframes());
    }

    /**
     * Always throws UnsupportedOperationException, because the points live in two separate lists;
     * callers must use getKeyframes instead.
     */
    @Override
    public final List<Keyframe<PointF>> getKeyframeData() {
        int key;
        throw new UnsupportedOperationException(ViewCollections$1.b(4, 76,
                (key = ViewCollections$1.a()) * 2 % key == 0 ? "" : ConfigurationProcessor.decodeText(51, 54, "")));
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are static.
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
