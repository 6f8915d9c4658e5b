/*
 * Model holding the animatable parts of a transform: a config holder, a point position, scale,
 * integer opacity keyframes, and float keyframes for rotation, skew, skew angle and start and end
 * opacity. The no-argument constructor leaves every part null, so users must check each field
 * before reading it.
 */
package animation.keyframe;

import android.graphics.PointF;

import content.Content;

import layer.Layer;

import model.ContentModel;

import render.RenderHost;

public final class AnimatableTransform implements ContentModel {
    public final ConfigHolder config;
    /**
     * Any Animatable of PointF fits here, such as CombinedPointKeyframeAnimatable, which keeps x
     * and y apart.
     */
    public final Animatable<PointF, PointF> position;
    public final ScaleKeyframeAnimatable scale;
    public final FloatKeyframeAnimatable rotation;
    public final IntegerKeyframeList opacity;
    public final FloatKeyframeAnimatable skew;
    public final FloatKeyframeAnimatable skewAngle;
    public final FloatKeyframeAnimatable startOpacity;
    public final FloatKeyframeAnimatable endOpacity;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(ConfigHolder anchorPoint, Animatable<PointF, PointF> position, ScaleKeyframeAnimatable scale, FloatKeyframeAnimatable rotation, IntegerKeyframeList opacity, FloatKeyframeAnimatable skew, FloatKeyframeAnimatable skewAngle, FloatKeyframeAnimatable startOpacity, FloatKeyframeAnimatable endOpacity) {
        super();
        // The anchorPoint argument is stored in the field named config.
        this.config = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override
    public final Content createContent(RenderHost host, Layer layer) {
        return null;
    }
}
