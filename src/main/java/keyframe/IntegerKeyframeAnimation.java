package keyframe;


import java.util.List;

import animation.keyframes.Keyframe;

/** Keyframe animation of integer values. */
public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer, Integer> {
    public IntegerKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
