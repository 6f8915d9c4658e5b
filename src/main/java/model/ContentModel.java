package model;

import content.Content;

import layer.Layer;

import render.RenderHost;

/** A model of an animation's content, as animation.keyframe.AnimatableTransform implements it: it makes its content for a layer. */
public interface ContentModel {
    Content createContent(RenderHost host, Layer layer);
}
