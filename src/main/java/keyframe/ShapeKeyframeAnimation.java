package keyframe;

import model.ShapeData;

import java.util.List;

import animation.keyframes.Keyframe;

/** Keyframe animation of shape values. */
public class ShapeKeyframeAnimation extends KeyframeAnimation<ShapeData, ShapeData> {
    public ShapeKeyframeAnimation(List<? extends Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }
}
