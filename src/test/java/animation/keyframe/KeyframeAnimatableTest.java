package animation.keyframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import animation.keyframes.Keyframe;

import java.util.ArrayList;
import java.util.Arrays;

import keyframe.FloatKeyframeAnimation;
import keyframe.KeyframeAnimation;

import org.junit.Test;

public class KeyframeAnimatableTest {

    private static ArrayList<Keyframe<Float>> frames(Keyframe<Float>... frames) {
        return new ArrayList<>(Arrays.asList(frames));
    }

    @Test
    public void aFloatAnimatableAnimatesItsKeyframes() {
        ArrayList<Keyframe<Float>> keyframes = frames(new Keyframe<>(0f, 1f), new Keyframe<>(1f, 2f));
        FloatKeyframeAnimatable animatable = new FloatKeyframeAnimatable(keyframes);
        KeyframeAnimation<Float, Float> animation = animatable.getKeyframes();
        assertTrue(animation instanceof FloatKeyframeAnimation);
        assertSame(keyframes, animation.keyframes);
        assertFalse(animatable.isStatic());
        assertEquals(2, animatable.getKeyframeData().size());
    }

    @Test
    public void oneHoldKeyframeOrNoneIsStatic() {
        assertTrue(new FloatKeyframeAnimatable(frames(new Keyframe<>(3f, null))).isStatic());
        assertTrue(new FloatKeyframeAnimatable(frames()).isStatic());
        assertFalse(new FloatKeyframeAnimatable(frames(new Keyframe<>(3f, 4f))).isStatic());
    }
}
