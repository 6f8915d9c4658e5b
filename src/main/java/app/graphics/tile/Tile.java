/*
 * Holds one tile: its grid column and row, its bitmap, its bounds rectangle, a visibility flag,
 * and a level, which is the only field that can change. Equality depends only on column, row and
 * the four edges of bounds. It ignores bitmap, level and visibility.
 */
package app.graphics.tile;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class Tile {
    public final Bitmap bitmap;
    public int level;
    public final int column;
    public final int row;
    public final RectF bounds;
    public final boolean visible;

    public Tile(final int column, final int row, Bitmap bitmap, final RectF bounds, boolean visible, final int level) {
        this.column = column;
        this.row = row;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.visible = visible;
        this.level = level;
    }

    /**
     * Two tiles with the same grid position and bounds are equal even when their bitmaps differ.
     * The edges are float values compared with ==.
     */
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Tile)) {
            return false;
        } else {
            Tile other = (Tile) o;
            return other.row == this.row && other.column == this.column && other.bounds.left == this.bounds.left && other.bounds.right == this.bounds.right && other.bounds.top == this.bounds.top && other.bounds.bottom == this.bounds.bottom;
        }
    }
}
