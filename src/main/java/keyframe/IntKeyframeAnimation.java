package keyframe;


import java.util.List;

import animation.keyframes.Keyframe;

/** Keyframe animation of int values. */
public class IntKeyframeAnimation extends KeyframeAnimation<Integer, Integer> {
    public IntKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
