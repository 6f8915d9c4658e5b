package keyframe;


import java.util.List;

import animation.keyframes.Keyframe;

/** Keyframe animation of float values. */
public class FloatKeyframeAnimation extends KeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
