package app.pdf;

import android.graphics.RectF;
import android.util.Pair;

import numeric.MathHelper;

/**
 * Computes the cell grid of the document pages and queues render tasks for the
 * tiles and thumbnails around the visible viewport.
 */
public final class PageLayout {

    /**
     * The view supplies zoom, offsets, sizes and the cache and handler; this class only reads it.
     */
    public final PdfView view;
    public final RectF unitRect = new RectF(0f, 0f, 1f, 1f);

    // Scaled page dimensions at the current zoom level, in pixels.
    public float scaledPageHeight;
    public float scaledPageWidth;
    public float pageSpacing;

    // Grid geometry: number of cells per page, the effective viewport offset
    // and the size of a single cell in pixels.
    public Pair<Integer, Integer> cellCount;
    /**
     * Always zero or positive: positive view offsets are clamped to zero before negating.
     */
    public float offsetX;
    public float offsetY;
    public float cellWidth;
    public float cellHeight;
    public float normCellWidth;
    public float normCellHeight;

    // Render size of a whole page, chosen so that a full cell renders at 256 pixels.
    public float tileWidthBase;
    public float tileHeightBase;

    // Size of the low-resolution page thumbnail.
    public int thumbWidth;
    public int thumbHeight;

    /** Counter passed with each render task; restarts at 1 on every recalculation. */
    public int taskCount;

    /** A page index together with the row and column of a cell on that page. */
    public final class PageSlot {
        public int page;
        public int row;
        public int col;
    }

    public PageLayout(PdfView view) {
        this.view = view;
    }

    /** Maps a user page to its document page, or returns -1 if it is out of range. */
    public final int toOriginalPage(int userPage) {
        int originalPage = userPage;

        // With a user page mapping the index must fall inside it; without one the user page is
        // used directly.
        if (view.getOriginalUserPages() != null) {
            if (userPage < 0 || userPage >= view.getOriginalUserPages().length) {
                return -1;
            }

            originalPage = view.getOriginalUserPages()[userPage];
        }

        if (!(originalPage >= 0 && userPage < view.getDocumentPageCount())) {
            return -1;
        }

        return originalPage;
    }

    /** Calculates the page and cell coordinates from a viewport offset. */
    public final PageSlot locateCell(float viewOffset, boolean ceil) {
        PageSlot loc = new PageSlot();
        float normOffset = -(viewOffset > 0 ? 0 : viewOffset);

        float offsetX, offsetY;

        if (view.swipeVertical) { /* vertical case. */
            loc.page = MathHelper.floorToInt(normOffset / (scaledPageHeight + pageSpacing)); /* page coordinate. */
            offsetY = Math.abs(normOffset - (scaledPageHeight + pageSpacing) * loc.page) / cellHeight; /* cell coordinates. */
            // Across the scroll axis the cell comes from the offset stored by recalculate, not
            // from viewOffset.
            offsetX = this.offsetX / cellWidth;
        } else {
            loc.page = MathHelper.floorToInt(normOffset / (scaledPageWidth + pageSpacing)); /* horizontal case. */
            offsetX = Math.abs(normOffset - (scaledPageWidth + pageSpacing) * loc.page) / cellWidth;
            offsetY = this.offsetY / cellHeight;
        }

        if (ceil) {
            loc.row = MathHelper.ceilToInt(offsetY);
            loc.col = MathHelper.ceilToInt(offsetX);
        } else {
            loc.row = MathHelper.floorToInt(offsetY);
            loc.col = MathHelper.floorToInt(offsetX);
        }
        return loc;
    }

    /**
     * Queues a render task for a single tile unless it is already cached.
     *
     * @return whether the tile has a non-empty area.
     */
    public final boolean renderTile(int position, int pageIndex, int row, int col, float tileWidth, float tileHeight) {
        float x = col * tileWidth;
        float y = row * tileHeight;

        // Clips the tile to the unit page square: col 3 with width 0.3 starts at 0.9, so its width
        // becomes 0.1.
        if (x + tileWidth > 1) {
            tileWidth = 1 - x;
        }
        if (y + tileHeight > 1) {
            tileHeight = 1 - y;
        }

        float hP = this.tileWidthBase * tileWidth;
        float wP = this.tileHeightBase * tileHeight;
        RectF pageRect = new RectF(x, y, x + tileWidth, y + tileHeight);

        // A tile starting at or past the page edge clips to zero or negative size and queues
        // nothing.
        if (hP > 0 && wP > 0) {
            if (!view.tileCache.reuseTile(position, pageIndex, hP, wP, pageRect, taskCount)) {
                view.renderingHandler.addRenderingTask(position, pageIndex, hP, wP, pageRect, false, taskCount, view.renderOptions);
            }
            // Counts promoted cache hits as well as new tasks, so every tile with an area gets its
            // own number.
            taskCount++;
            return true;
        }

        return false;
    }

    /** Adjusts the grid dimensions for the current visible area at the current zoom level. */
    public final void recalculate() {
        // Must run before locateCell and renderPages, which read these sizes.
        scaledPageHeight = view.getOptimalPageHeight() * view.zoom;
        scaledPageWidth = view.getOptimalPageWidth() * view.zoom;
        thumbWidth = (int) (0.3f * view.getOptimalPageWidth());
        thumbHeight = (int) (0.3f * view.getOptimalPageHeight());

        final float pageWidthPerInchNormalized = (1f / view.getOptimalPageWidth());
        final float pageHeightPerInchNormalized = (1f / view.getOptimalPageHeight());

        // Each cell covers about 256 pixels of the page at the current zoom.
        float hPerDpi = (256f * pageHeightPerInchNormalized) / view.getZoom();
        float wPerDpi = (256f * pageWidthPerInchNormalized) / view.getZoom();
        // Rows are ceil(optimal height × zoom / 256): height 1000 at zoom 1 gives 3.9, so 4 rows.
        int rows = MathHelper.ceilToInt(1 / hPerDpi);
        int cols = MathHelper.ceilToInt(1 / wPerDpi);

        cellCount = new Pair<>(cols, rows); /* update cell count. */
        float currentXOffset = view.getCurrentXOffset(); /* update offsets. */
        offsetX = -(currentXOffset > 0 ? 0 : currentXOffset);
        float currentYOffset = view.getCurrentYOffset();
        offsetY = -(currentYOffset > 0 ? 0 : currentYOffset);

        cellHeight = scaledPageHeight / cellCount.second; /* update cell sizes. */
        cellWidth = scaledPageWidth / cellCount.first;
        normCellWidth = 1f / cellCount.first;
        normCellHeight = 1f / cellCount.second;
        // 256 / (1/4) = 1024, so each of the 4 cells renders at 256 pixels.
        tileWidthBase = 256f / normCellWidth; /* update source bitmap size. */
        tileHeightBase = 256f / normCellHeight;

        taskCount = 1;
        pageSpacing = (view.getSpacingPx() * view.zoom);
        // Needs a nonzero page count; spacing 20 over 4 pages becomes 15.
        pageSpacing -= (pageSpacing / view.getPageCount());

        // Visible tiles are queued first; pre-loading only runs while fewer than 120 tasks were
        // created.
        int tasksCreated = renderVisible();

        if (view.getScrollDir().equals(PdfView.ScrollDirection.END) /* pre-load in the scrolling direction. */
                && tasksCreated < 120) {
            renderPages(0, 120 - tasksCreated, true);
        } else {
            if (tasksCreated < 120) {
                renderPages(0, 120 - tasksCreated, false);
            }
        }
    }

    /** Queues render tasks for the cells of the page at the given cell position, up to {@code tasksPerPage}. */
    public final int renderPages(int position, final int tasksPerPage, final boolean preLoadDirection) {
        // position counts whole cells from the viewport edge along the scroll axis.
        float startPos = view.swipeVertical ? cellHeight * position + 1 : cellWidth * position;
        // When pre-loading, the target moves one full viewport further into the document.
        float endPos = (view.swipeVertical ? view.getCurrentYOffset() : view.getCurrentXOffset()) - (preLoadDirection ? (view.swipeVertical ? view.getHeight() : view.getWidth()) : 0);
        PageSlot pIndex = locateCell(endPos - startPos, false); /* locate the cell at the given distance from the viewport edge. */

        int userPage = pIndex.page;
        int originalPage = toOriginalPage(userPage);

        // Page outside the document or user page mapping: nothing is queued.
        if (originalPage < 0) {
            return 0;
        }

        // The thumbnail is queued before the tiles so a placeholder exists while they render.
        renderThumbnail(userPage, originalPage);

        int tasks = 0, firstX;
        int lastColCoord;

        if (!view.swipeVertical) { /* horizontal layout: walk the rows of the located column. */
            // The range is widened by one cell on each side and clamped to the page.
            firstX = Math.max(MathHelper.floorToInt(offsetY / cellHeight) - 1, 0);
            lastColCoord = MathHelper.ceilToInt((offsetY + view.getHeight()) / cellHeight) + 1;
            lastColCoord = Math.min(lastColCoord, cellCount.second);

            // Inclusive bound; a row equal to the count clips to zero size and adds no task.
            for (int row = firstX; row <= lastColCoord; row++) {
                tasks = renderTile(userPage, originalPage, row,
                        pIndex.col, normCellWidth, normCellHeight) ? tasks + 1 : tasks;

                // Stops as soon as the caller's budget is used, even mid-page.
                if (tasks >= tasksPerPage) {
                    return tasks;
                }
            }
        } else { /* vertical layout: walk the columns of the located row. */
            firstX = Math.max(MathHelper.floorToInt(offsetX / cellWidth) - 1, 0);
            lastColCoord = MathHelper.ceilToInt((offsetX + view.getWidth()) / cellWidth) + 1;
            lastColCoord = Math.min(lastColCoord, cellCount.first);

            for (int col = firstX; col <= lastColCoord; col++) {
                tasks = renderTile(userPage, originalPage, pIndex.row,
                        col, normCellWidth, normCellHeight) ? tasks + 1 : tasks;

                if (tasks >= tasksPerPage) {
                    return tasks;
                }
            }
        }

        return tasks;
    }

    /** Render a low resolution placeholder thumbnail for the given page. */
    public final void renderThumbnail(int position, int originalPage) {
        if (!view.tileCache.containsRecent(position, originalPage, thumbWidth, thumbHeight, unitRect)) {
            view.renderingHandler.addRenderingTask(position, originalPage, thumbWidth, thumbHeight,
                    unitRect, true, 0, view.renderOptions);
        }
    }

    /** Queues render tasks for the cells visible at the current offset and returns their count. */
    public final int renderVisible() {
        PageSlot pIndexStart;
        PageSlot pIndexEnd;

        if (view.swipeVertical) {
            pIndexStart = locateCell(view.getCurrentYOffset(), false); /* find the start and end point in the length of the window then determine the difference between them. */
            // The +1 keeps the end point on the last visible pixel, and ceil includes a partly
            // shown cell.
            pIndexEnd = locateCell(view.getCurrentYOffset() - view.getHeight() + 1, true);
        } else {
            pIndexStart = locateCell(view.getCurrentXOffset(), false);
            pIndexEnd = locateCell(view.getCurrentXOffset() - view.getWidth() + 1, true);
        }

        int positionDif;
        int positionCur = pIndexStart.page;

        if (pIndexStart.page == pIndexEnd.page) {
            positionDif = view.swipeVertical ? (pIndexEnd.row - pIndexStart.row + 1)
                    : (pIndexEnd.col - pIndexStart.col + 1);
        } else {
            // Start page to its end, full pages in between, then up to the end cell: 2 of 4 rows
            // left, one full page, 1 row gives 2 + 4 + 2 = 8.
            positionDif = 0; /* count the cells from the start cell to the end cell across pages. */
            positionDif += view.swipeVertical ? (cellCount.second - pIndexStart.row) : (cellCount.first - pIndexStart.col);

            for (int position = positionCur + 1; position < pIndexEnd.page; position++) {
                positionDif += view.swipeVertical ? cellCount.second : cellCount.first;
            }

            positionDif += view.swipeVertical ? pIndexEnd.row + 1 : pIndexEnd.col + 1;
        }

        /* render the visible cells, up to 120 tasks. */
        int tasks = 0;

        // Each position gets only the remaining budget, so the total never exceeds 120.
        for (int position = 0; position < positionDif; position++) {
            if (tasks < 120) {
                tasks += renderPages(position, 120 - tasks, false);
            } else {
                break;
            }
        }

        /* render thumbnails for the pages before and after the first visible page. */
        int neighbour = toOriginalPage(pIndexStart.page - 1);

        if (neighbour >= 0) {
            renderThumbnail(pIndexStart.page - 1, neighbour);
        }

        neighbour = toOriginalPage(pIndexStart.page + 1);
        if (neighbour >= 0) {
            renderThumbnail(pIndexStart.page + 1, neighbour);
        }

        return tasks;
    }
}
