/*
 * Shape animatable with value type 0; each getKeyframes call wraps the same keyframe list in a new
 * ShapeKeyframeAnimation of ShapeData.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;

import model.ShapeData;

public final class ShapeKeyframeAnimatable extends BaseAnimatable {
    public ShapeKeyframeAnimatable(ArrayList keyframes) {
        super(keyframes, 0);
    }

    @Override
    public final KeyframeAnimation<ShapeData, ShapeData> getKeyframes() {
        return new ShapeKeyframeAnimation(((List)this.value));
    }
}
