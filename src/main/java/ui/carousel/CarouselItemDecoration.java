/*
 * Sets the horizontal spacing around carousel cards from the CarouselRecyclerView's spacing value.
 */
package ui.carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    // Outer edges get 5% of the width; the gap after each inner card depends on the spacing level.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // A view with no holder gets position -1, so with a non-empty adapter it matches neither
        // the first nor the last card and receives only the inner gap.
        int position = holder == null ? -1 : holder.getAbsoluteAdapterPosition();
        int edge = (int) (recyclerView.getWidth() * 0.05);
        double width = recyclerView.getWidth();
        // The RecyclerView must be a CarouselRecyclerView whose spacingConfig is set; setSpacing
        // stores it before adding this decoration.
        String spacing = ((CarouselRecyclerView) recyclerView).spacingConfig.value;
        // For example, on a 1000 px wide view, spacing "2" gives 20 px, "5" gives 35 px, and any
        // unlisted value gives 25 px.
        int gap = (int) (width
                * (spacing.equals("1") ? 0.015 : spacing.equals("2") ? 0.02 : spacing.equals("4") ? 0.03 : spacing.equals("5") ? 0.035 : 0.025));
        if (position == 0) {
            rect.left = edge;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // A single card is both first and last, so it gets the edge margin on both sides.
            if (position == adapter.getItemCount() - 1) {
                rect.right = edge;
            }
            if (position != adapter.getItemCount() - 1) {
                rect.right = gap;
            }
        }
    }
}
