/*
 * Runs on the UI thread after a ComponentBuildTask has prepared a panel. It renders that panel
 * with the adapter's renderer, using the host's data model and the task's cursor, and adds the
 * resulting view to the card.
 */
package ui.carousel;

import android.view.ViewGroup;

import app.text2.Cursor2;

import app.config.ui2.ComponentPresenter;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

public final class PanelAttachRunnable implements Runnable {
    public final CarouselAdapter.ComponentBuildTask task;
    public final ConfigurationVisualComponentVTPanel panel;
    public final Cursor2 state;
    public final ViewGroup group;

    public PanelAttachRunnable(CarouselAdapter.ComponentBuildTask task, ConfigurationVisualComponentVTPanel panel, Cursor2 state, ViewGroup group) {
        this.task = task;
        this.panel = panel;
        this.state = state;
        this.group = group;
    }

    @Override
    public final void run() {
        ComponentPresenter view = this.task.adapter.renderer.createAndTagComponent(this.task.adapter.host.dataModel, panel, state, null);
        ViewGroup container = group;
        // Removes the card's placeholder gradient before the panel view is added.
        container.setBackgroundResource(0);
        container.addView(view.getView());
    }
}
