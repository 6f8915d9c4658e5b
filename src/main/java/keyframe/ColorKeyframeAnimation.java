package keyframe;


import java.util.List;

import animation.keyframes.Keyframe;

/** Keyframe animation of colour values. */
public class ColorKeyframeAnimation extends KeyframeAnimation<Integer, Integer> {
    public ColorKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
