/*
 * One step of an incremental render loop. Each run renders the next batch of items into the
 * owner's content view and invalidates the view. It then schedules another run until every item is
 * rendered or batch rendering is switched off, and finally reports completion. The progress state
 * (batchRendering, renderedCount, batchSize) lives on the owner.
 */
package app.config.ui2;

import java.util.List;

/** Forwarder para el batched-render loop. */
public final class BatchRenderRunnable implements Runnable {
    public final IndexCallbacks owner;
    public final List items;
    public final int startPosition;
    public final int[] offsets;
    public final int endPosition;

    public BatchRenderRunnable(IndexCallbacks owner, List items, int startPosition, int[] offsets, int endPosition) {
        this.owner = owner;
        this.items = items;
        this.startPosition = startPosition;
        this.offsets = offsets;
        this.endPosition = endPosition;
    }

    @Override
    public final void run() {
        IndexCallbacks os = owner;
        if (os.batchRendering) {
            int start = os.renderedCount;
            // Math.max keeps the loop moving: with renderedCount 10 and a batchSize of 0, end is
            // 11, so one item is still rendered.
            int end = start + Math.max(1, os.batchSize);
            // Clamped to the list size: with 30 items, 10 plus a batchSize of 25 gives 30, not 35.
            os.renderedCount = Math.min(end, items.size());

            os.renderRange(startPosition, offsets, items, start, os.renderedCount);
            os.contentView.invalidate();

            // The flag is read again after rendering, so if it was cleared by then, no further
            // batch is scheduled and the finish path runs instead.
            if (os.batchRendering && os.renderedCount < items.size()) {
                os.scheduleBatch(startPosition, endPosition, items, offsets);
            } else {
                os.batchRendering = false;
                os.onBatchRenderFinished();
            }
        }
    }
}
