/*
 * Feeds a horizontal carousel of configuration panels, turning each component in the list into one
 * full-height card whose width is a fixed fraction of the parent. A card starts as an empty
 * LinearLayout with the shared gradient background. A ComponentBuildTask then builds the panel and
 * its data cursor on an AsyncTask thread and hands both to PanelAttachRunnable on the host
 * activity's UI thread, which renders and attaches the view. Recycling a card removes its
 * children.
 */
package ui.carousel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ViewCollections$1;

import app.controls.AppContext;

import app.config.ui.ConfigLayoutLoader;

import app.text2.Cursor2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

import app.cards.ConfigurationCardsView;

import unnamed.MessageUtils;
import unnamed.TextCodec;

public final class CarouselAdapter extends RecyclerView.Adapter {
    public final List<ConfigurationVisualComponent> components;
    public final ConfigurationCardsView host;
    public final ConfigLayoutLoader renderer;
    /**
     * One drawable instance shared by every card; PanelAttachRunnable clears it from a card once
     * its panel is attached.
     */
    public GradientDrawable background;
    public final double widthRatio;

    public CarouselAdapter(ArrayList components, ConfigurationCardsView host, double widthRatio) {
        this.components = components;
        this.host = host;
        this.widthRatio = widthRatio;
        // The current activity must be a VTCommonActivity, or this cast throws ClassCastException;
        // its viewController renders the panels later.
        this.renderer = ((VTCommonActivity) AppContext.getInstance().getActivity()).viewController;
        // Two gradient stops, top then bottom, parsed from strings returned by TextCodec.decode;
        // Color.parseColor throws IllegalArgumentException if either string is not a valid color.
        int[] colors = new int[2];
        int seed = TextCodec.seed();
        colors[0] = Color.parseColor(TextCodec.decode(2, seed * 5 % seed != 0 ? r0_2.A(71, 109, "") : ""));
        int seed2 = TextCodec.seed();
        colors[1] = Color.parseColor(TextCodec.decode(1, seed2 * 3 % seed2 != 0 ? o_2.B(1, 55, "") : ""));
        this.background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        this.background.setCornerRadius(0.0f);
    }

    @Override
    public final int getItemCount() {
        return this.components.size();
    }

    /**
     * Returning the position as the view type gives each position its own type, so RecyclerView
     * never reuses a card built for one component at another position, and onCreateViewHolder
     * receives the position as its viewType.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ComponentViewHolder holder = (ComponentViewHolder) viewHolder;
    }

    @Override
    public final ComponentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LinearLayout layout = new LinearLayout(viewGroup.getContext());
        layout.setBackground(this.background);
        // Height matches the parent; the width of -1 is overwritten just below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        double measuredWidth = viewGroup.getMeasuredWidth();
        // For example, a parent measured at 1000 px with widthRatio 0.8 gives an 800 px card, and
        // the int cast truncates any fraction.
        layoutParams.width = (int) (measuredWidth * this.widthRatio);
        layout.setLayoutParams(layoutParams);
        ComponentViewHolder holder = new ComponentViewHolder(layout);
        // Here i is the view type, which getItemViewType made equal to the adapter position; the
        // panel is filled in later, so the holder is returned still empty.
        new ComponentBuildTask(i).execute(layout);
        return holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ComponentViewHolder holder = (ComponentViewHolder) viewHolder;
        super.onViewRecycled(holder);
        // Removes the attached panel view from the card.
        holder.container.removeAllViews();
    }

    public static final class ComponentViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroup container;

        public ComponentViewHolder(LinearLayout linearLayout) {
            super(linearLayout);
            this.container = linearLayout;
        }
    }

    /**
     * Inner class, so it reads the enclosing adapter's components and host; the adapter field
     * gives PanelAttachRunnable the same access.
     */
    public final class ComponentBuildTask extends AsyncTask<ViewGroup, Void, Void> {
        final CarouselAdapter adapter = CarouselAdapter.this;
        public final int position;

        public ComponentBuildTask(int position) {
            this.position = position;
        }

        /**
         * Runs on the worker thread: it reads the component at position, derives its cursor,
         * copies its attributes into a map and builds the panel, then posts the attach step
         * through runOnUiThread, since views may only be touched on the UI thread.
         */
        public final void buildPanel(ViewGroup... viewGroupArr) {
            ViewGroup layout = viewGroupArr[0];
            // Every component this adapter holds must be a ConfigurationVisualComponentContainer,
            // or this cast throws ClassCastException.
            ConfigurationVisualComponentContainer panelContainer = (ConfigurationVisualComponentContainer) CarouselAdapter.this.components.get(this.position);
            Cursor2 buildState = buildState(panelContainer);
            HashMap<String, String> attributeMap = new HashMap();
            for (String key : panelContainer.getAttributesKeys()) {
                attributeMap.put(key, panelContainer.getAttribute(key));
            }
            CarouselAdapter.this.host.activity.runOnUiThread(new PanelAttachRunnable(this,
                    ConfigurationVisualComponentVTPanel.buildComponent(panelContainer.getComponentsList(), attributeMap), buildState, layout));
        }

        /**
         * Without the first attribute, the panel uses the host's shared valueResolver. With it, a
         * fresh Cursor2 over the named list of the host's data model is advanced by the count
         * given in a third attribute.
         */
        public final Cursor2 buildState(ConfigurationVisualComponentContainer panelContainer) {
            int seed = ViewCollections$1.a();
            String attribute = panelContainer.getAttribute(ViewCollections$1.b(5, 66, seed * 5 % seed != 0 ? ViewCollections$1.b(3, 41, "") : ""));
            if (attribute == null) {
                return CarouselAdapter.this.host.valueResolver;
            }
            int seed2 = ViewCollections$1.a();
            String listName = panelContainer.getAttribute(ViewCollections$1.b(4, 37, seed2 * 4 % seed2 == 0 ? "" : TextCodec.decode(67, "")));
            int seed3 = ViewCollections$1.a();
            // Integer.parseInt throws NumberFormatException if this attribute is absent or not a
            // decimal number.
            int index = Integer.parseInt(panelContainer.getAttribute(ViewCollections$1.b(5, 117, seed3 * 4 % seed3 != 0 ? MessageUtils.decode(70, "") : "")));
            Cursor2 cursor = new Cursor2(listName, CarouselAdapter.this.host.dataModel);
            // Starting from -1, the loop calls moveNext index + 1 times; for example, index 2
            // means three calls.
            cursor.position = -1;
            for (int i = 0; i <= index; i++) {
                cursor.moveNext();
            }
            return cursor;
        }

        /**
         * AsyncTask calls this on its worker thread; nothing comes back through onPostExecute,
         * because the UI work goes through runOnUiThread instead.
         */
        @Override
        public final Void doInBackground(ViewGroup... viewGroupArr) {
            buildPanel(viewGroupArr);
            return null;
        }
    }
}
