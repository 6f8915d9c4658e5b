package app.pdf;

import android.content.Context;
import android.widget.RelativeLayout;

import com.shockwave.pdfium.PdfDocument;

import app.scroll.BorderAttributesHolder;

/**
 * The document view that the scroll handle and the zoom animator drive. The page renderer (Pdfium)
 * is not served: nothing is drawn. Pages lie one after another along the scroll axis, each the size
 * of the view at zoom 1.
 */
public class PdfView extends RelativeLayout {

    public boolean swipeVertical = true;
    public boolean scrollLocked;
    public float zoom = 1f;
    public float offsetX;
    public float offsetY;
    public int pageCount;
    public final ScrollAnimator scrollAnimator;
    public BorderAttributesHolder scrollHandle;
    /** User page to document page mapping; null: the document's pages in order. */
    public int[] originalUserPages;
    public int spacingPx;
    public ScrollDirection scrollDir = ScrollDirection.NONE;
    public boolean renderOptions;
    public final TileCache tileCache = new TileCache();
    public final RenderingHandler renderingHandler = new RenderingHandler();

    /** The direction of the running scroll; PageLayout pre-loads ahead of END. */
    public enum ScrollDirection {
        NONE,
        START,
        END
    }

    public PdfView(Context context) {
        super(context);
        scrollAnimator = new ScrollAnimator(this);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int[] getOriginalUserPages() {
        return originalUserPages;
    }

    public int getDocumentPageCount() {
        return pageCount;
    }

    /** A page's width at zoom 1: the view's. */
    public float getOptimalPageWidth() {
        return getWidth();
    }

    public float getOptimalPageHeight() {
        return getHeight();
    }

    public float getZoom() {
        return zoom;
    }

    public float getCurrentXOffset() {
        return offsetX;
    }

    public float getCurrentYOffset() {
        return offsetY;
    }

    public int getSpacingPx() {
        return spacingPx;
    }

    public ScrollDirection getScrollDir() {
        return scrollDir;
    }

    public boolean isScrollLocked() {
        return scrollLocked;
    }

    public BorderAttributesHolder getScrollHandle() {
        return scrollHandle;
    }

    /** How far the document reaches beyond the view along the scroll axis. */
    private float scrollRange() {
        float page = swipeVertical ? getHeight() : getWidth();
        return Math.max(0f, pageCount * page * zoom - page);
    }

    /** Moves the document to the offsets; with moveHandle the scroll handle follows. */
    public void moveTo(float x, float y, boolean moveHandle) {
        offsetX = x;
        offsetY = y;
        float range = scrollRange();
        if (moveHandle && scrollHandle != null && range > 0f) {
            float offset = swipeVertical ? y : x;
            scrollHandle.setScroll(Math.min(1f, Math.max(0f, -offset / range)));
        }
        invalidate();
    }

    /** Scrolls to a fraction (0 to 1) of the document. */
    public void setPositionOffset(float progress, boolean moveHandle) {
        float offset = -scrollRange() * progress;
        if (swipeVertical) {
            moveTo(offsetX, offset, moveHandle);
        } else {
            moveTo(offset, offsetY, moveHandle);
        }
    }

    public void refresh() {
        invalidate();
    }

    /** The document that RenderTask opened, and the size of the page it read. */
    public PdfDocument document;
    public int documentPageWidth;
    public int documentPageHeight;

    public void onLoadComplete(PdfDocument document, int pageWidth, int pageHeight) {
        this.document = document;
        documentPageWidth = pageWidth;
        documentPageHeight = pageHeight;
        invalidate();
    }

    /** The document could not be opened: nothing is shown. */
    public void onLoadFailed() {
        document = null;
        pageCount = 0;
        invalidate();
    }
}
