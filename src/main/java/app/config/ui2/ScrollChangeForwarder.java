/*
 * Scroll listener that starts batch rendering on the owner when the viewport reaches the bottom of
 * the content view and no batch is already running.
 */
package app.config.ui2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Forwarder para onScrollChange. */
public final class ScrollChangeForwarder implements View.OnScrollChangeListener {
    public final IndexCallbacks owner;
    public final int startPosition;
    public final int[] offsets;
    public final List items;

    public ScrollChangeForwarder(IndexCallbacks owner, int startPosition, int[] offsets, ArrayList items) {
        this.owner = owner;
        this.startPosition = startPosition;
        this.offsets = offsets;
        this.items = items;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        IndexCallbacks os = owner;
        // Bottom reached when the scroll offset plus viewport height covers the content: with
        // scrollY 1200, a viewport of 800 and content of 2000, 2000 >= 2000 triggers.
        if (!os.batchRendering && scrollY + v.getHeight() >= os.contentView.getHeight()) {
            // The flag is set before scheduling, so further scroll events do not start a second
            // batch loop while one is running.
            os.batchRendering = true;
            os.scheduleBatch(startPosition, os.contentView.getHeight() + v.getHeight(), items, offsets);
        }
    }
}
