/*
 * Tracks rendered tiles in two level-ordered priority queues, used and free, both guarded by lock,
 * plus a short insertion-ordered recent list guarded by its own monitor. reuseTile moves a
 * matching free tile into the used queue with a new level. Once the two queues together hold 120
 * tiles, trim recycles the bitmaps of lowest-level tiles, from the free queue first and then the
 * used queue. clear recycles every tile. No method holds both monitors at once.
 */
package app.pdf;

import android.graphics.RectF;

import app.graphics.tile.Tile;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

/**
 * Keeps in memory tiles that are currently needed for rendering.
 */
public final class TileCache {
    public final Object lock = new Object();
    public final PriorityQueue<Tile> usedTiles;
    public final PriorityQueue<Tile> freeTiles;
    public final ArrayList recentTiles;

    /**
     * Constructor.
     */
    public TileCache() {
        final Comparator<Tile> comparator = new PriorityComparator();
        // Both queues start with room for 120 tiles, the same total at which trim begins
        // recycling; a PriorityQueue grows past its initial capacity when needed.
        usedTiles = new PriorityQueue<>(60 * 2, comparator);
        freeTiles = new PriorityQueue<>(60 * 2, comparator);
        recentTiles = new ArrayList<>();
    }

    /**
     * Comparator.
     */
    public final class PriorityComparator implements Comparator<Tile> {
        /**
         * Priority queue comparator.
         */
        @Override
        public final int compare(final Tile a, final Tile b) {
            // Orders tiles by ascending level, so poll always returns a lowest-level tile; equal
            // levels compare as 0, leaving their relative order unspecified.
            final int levelA = a.level;
            final int levelB = b.level;
            int result;
            if (levelA == levelB) {
                result = 0;
            } else if (levelA > levelB) {
                result = 1;
            } else {
                result = -1;
            }
            return(result);
        }
    }

    /**
     * Add to recent, recycling the oldest one when full.
     */
    public final void addRecent(final Tile bm) {
        synchronized (recentTiles) {
            // Keeps at most six recent tiles: when six are present, the tile at index 0, the
            // earliest added, is removed and its bitmap recycled before the new tile is appended.
            if (recentTiles.size() >= 3 * 2) {
                ((Tile) recentTiles.remove(0)).bitmap.recycle();
            }
            recentTiles.add(bm);
        }
    }

    /**
     * If at recent.
     */
    public final boolean containsRecent(final int page, final int width, final float height,
                                        final float topX,
                                        final RectF localX) {
        // The probe tile has no bitmap and is built from page, width and the rectangle; height and
        // topX are not used, and whether a tile matches depends only on Tile.equals.
        final Tile tile = new Tile(page, width, null, localX, true, 0);
        synchronized (recentTiles) {
            for (final Tile some : (ArrayList<Tile>) recentTiles) {
                if (some.equals(tile)) {
                    return(true);
                }
            }
        }
        return(false);
    }

    /**
     * Trim from used.
     */
    public final void trim() {
        synchronized (lock) {
            // Free tiles are dropped first and used tiles only once no free ones remain; each loop
            // stops as soon as the total falls below 120. Example: 118 used plus 5 free recycles 4
            // free tiles and leaves 119.
            while ((usedTiles.size() + freeTiles.size()) >= 60 * 2 && !freeTiles.isEmpty()) {
                freeTiles.poll().bitmap.recycle();
            }
            while ((usedTiles.size() + freeTiles.size()) >= 60 * 2 && !usedTiles.isEmpty()) {
                usedTiles.poll().bitmap.recycle();
            }
        }
    }

    /**
     * Cleanup.
     */
    public final void clear() {
        synchronized (lock) {
            final Iterator<Tile> freeIterator = freeTiles.iterator();
            while (freeIterator.hasNext()) {
                final Tile tile = freeIterator.next();
                tile.bitmap.recycle();
            }
            freeTiles.clear();
            final Iterator<Tile> usedIterator = usedTiles.iterator();
            while (usedIterator.hasNext()) {
                final Tile tile = usedIterator.next();
                tile.bitmap.recycle();
            }
            usedTiles.clear();
        }
        synchronized (recentTiles) {
            for (final Tile tile : (ArrayList<Tile>) recentTiles) {
                tile.bitmap.recycle();
            }
            recentTiles.clear();
        }
    }

    /**
     * Reuse a matching free tile with the given level, or report whether a matching tile is in use.
     */
    public final boolean reuseTile(final int page, final int width, final float height,
                                   final float topX,
                                   final RectF archiveX, final int ctx) {

        final Tile tile = new Tile(page, width, null, archiveX, false, 0);

        synchronized (lock) {
            final Iterator<Tile> freeIterator = freeTiles.iterator();
            Tile availTile = null;
            while (freeIterator.hasNext()) {
                final Tile candidate = freeIterator.next();
                // check if object matches
                if (candidate.equals(tile)) {
                    availTile = candidate;
                    break;
                }
            }
            // The tile is removed from freeTiles before its level changes and is then offered to
            // usedTiles, so neither heap ever holds an element whose priority changed while inside
            // it.
            if (null != availTile) {
                freeTiles.remove(availTile);
                availTile.level = ctx;
                usedTiles.offer(availTile);
                return true;
            }
            // A match found among used tiles is left as it is, level included; the method only
            // reports that it exists, and false means neither queue holds a match.
            final Iterator iterator3 = usedTiles.iterator();
            while (iterator3.hasNext()) {
                final Tile candidate = (Tile) iterator3.next();
                // check if object matches
                if (candidate.equals(tile)) {
                    availTile = candidate;
                    break;
                }
            }
            return(availTile != null);
        }
    }
}
