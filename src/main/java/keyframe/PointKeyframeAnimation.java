package keyframe;

import android.graphics.PointF;

import java.util.List;

import animation.keyframes.Keyframe;

/** Keyframe animation of point values. */
public class PointKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {
    public PointKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
