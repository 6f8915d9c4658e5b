package app.config.ui2;

import android.view.View;

import java.util.List;

/**
 * The indexed list component as its deferred runnables, its side index and its accessibility
 * delegate reach it: the selection, the batched rendering state and the item count.
 */
public abstract class IndexCallbacks {
    public int selectedIndex;
    public SelectionListener selectionListener;
    public boolean batchRendering;
    public int renderedCount;
    public int batchSize;
    public View contentView;
    public int count;

    public abstract void renderRange(int startPosition, int[] offsets, List items, int start, int end);

    public abstract void scheduleBatch(int startPosition, int endPosition, List items, int[] offsets);

    public abstract void onBatchRenderFinished();

    public abstract void onItemSelected(String item);

    public abstract void onSelectionCleared();

    /** Told the position that the side index selected. */
    public interface SelectionListener {
        void onSelected(int position);
    }
}
