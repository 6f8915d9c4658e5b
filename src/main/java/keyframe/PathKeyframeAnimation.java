package keyframe;

import android.graphics.PointF;

import java.util.List;

import animation.keyframes.Keyframe;

/** Keyframe animation of path point values. */
public class PathKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {
    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
