/*
 * Horizontal RecyclerView for configuration cards, set up through two setters. setCardsToShow may
 * attach a pager snap helper that centers inner cards. setSpacing installs a
 * CarouselItemDecoration, which reads the spacing value stored here on every layout pass.
 */
package ui.carousel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import ac.Strings2;
import app.template.StringTable;
import app.cards.CardsToShow;
import app.cards.Spacing;

public final class CarouselRecyclerView extends RecyclerView {
    public CardsToShow cardsConfig;
    public Spacing spacingConfig;

    public CarouselRecyclerView(Context context) {
        super(context, null);
        // Horizontal and not reversed, so cards run left to right and scroll sideways.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    // Centers inner cards in the view; the first and last card keep the default snap distance.
    private PagerSnapHelper getPagerSnapHelper() {
        return new PagerSnapHelper() {
            @Override
            public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                RecyclerView.ViewHolder holder = CarouselRecyclerView.this.getChildViewHolder(view);
                int position = holder == null ? -1 : holder.getAbsoluteAdapterPosition();
                // For example, with a 1000 px wide view and a card at left 500 with width 400,
                // (500 + 200) - 500 = 200, so the snap scrolls 200 px to bring the card's center
                // to the view's center.
                if (position != 0 && position != linearLayoutManager.getItemCount() - 1) {
                    int left = view.getLeft();
                    int width = view.getWidth();
                    int i = CarouselRecyclerView.this.getWidth();
                    return new int[]{(left + (width / 2)) - (i / 2), 0};
                }
                return super.calculateDistanceToFinalSnap(layoutManager, view);
            }
        };
    }

    public void setCardsToShow(CardsToShow cardsToShow) {
        this.cardsConfig = cardsToShow;
        int seed = StringTable.seed();
        // The snap helper is attached only when the card setting matches the string from
        // StringTable.decode, ignoring case; otherwise scrolling stays free.
        if (StringTable.decode(5, seed * 2 % seed != 0 ? Strings2.decode(40, 27, "") : "").equalsIgnoreCase(cardsToShow.value)) {
            SnapHelper helper = getPagerSnapHelper();
            // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling listener
            // is already set, so clearing it lets a repeated call attach a new helper.
            setOnFlingListener(null);
            helper.attachToRecyclerView(this);
        }
    }

    public void setSpacing(Spacing spacing) {
        // Stored before the decoration is added, because the decoration reads it on each layout
        // pass.
        this.spacingConfig = spacing;
        CarouselItemDecoration decoration = new CarouselItemDecoration();
        // Removing the decoration at index 0 keeps repeated calls from stacking offsets, as long
        // as this is the only decoration ever added.
        if (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        addItemDecoration(decoration);
    }

    /** Shows the card at [position] first. */
    public void setDefaultValue(int position) {
        scrollToPosition(position);
    }
}
