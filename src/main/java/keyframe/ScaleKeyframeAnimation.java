package keyframe;

import animation.keyframes.ScaleXy;

import java.util.List;

import animation.keyframes.Keyframe;

/** Keyframe animation of scale values. */
public class ScaleKeyframeAnimation extends KeyframeAnimation<ScaleXy, ScaleXy> {
    public ScaleKeyframeAnimation(List<? extends Keyframe<ScaleXy>> keyframes) {
        super(keyframes);
    }
}
