package app.route;

import app.graphics.AnimationComposition;

/**
 * Shared cache of compositions keyed by string.
 */
public final class DrawableCache {
    public static final DrawableCache INSTANCE = new DrawableCache();
    public final androidx.collection.LruCache<String, AnimationComposition> cache = new androidx.collection.LruCache<>(20);
}
