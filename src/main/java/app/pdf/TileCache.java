package app.pdf;

import android.graphics.RectF;

/**
 * The rendered tiles and thumbnails that PageLayout looks up before queueing a render. The Pdfium
 * renderer is not served, so nothing is ever rendered and nothing is cached.
 */
public final class TileCache {

    /** Moves a cached tile to the current render order; false: the tile is not cached. */
    public boolean promoteCachedPart(int userPage, int page, float width, float height, RectF bounds, int order) {
        return false;
    }

    public boolean containsThumbnail(int userPage, int page, float width, float height, RectF bounds) {
        return false;
    }
}
