package keyframe;

import java.util.List;

import animation.keyframes.Keyframe;

/**
 * The animation that an animatable value makes of its keyframes (K: keyframe value, A: animated value).
 * It holds the keyframes; the drawing engine that plays them is not part of this copy.
 */
public abstract class KeyframeAnimation<K, A> {
    public final List<? extends Keyframe<K>> keyframes;

    protected KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
