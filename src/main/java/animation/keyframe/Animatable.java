/*
 * Source of keyframe data that can build a KeyframeAnimation and report whether it is static.
 */
package animation.keyframe;

import java.util.List;

import keyframe.KeyframeAnimation;

import animation.keyframes.Keyframe;

public interface Animatable<K, A> {
    KeyframeAnimation<K, A> getKeyframes();

    List<Keyframe<K>> getKeyframeData();

    boolean isStatic();
}
