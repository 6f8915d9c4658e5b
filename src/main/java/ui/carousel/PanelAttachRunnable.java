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

    public PanelAttachRunnable(CarouselAdapter.ComponentBuildTask task2, ConfigurationVisualComponentVTPanel panel2, Cursor2 state2, ViewGroup group2) {
        this.task = task2;
        this.panel = panel2;
        this.state = state2;
        this.group = group2;
    }

    @Override
    public final void run() {
        ComponentPresenter view = this.task.adapter.renderer.createAndTagComponent(this.task.adapter.host.dataModel, panel, state, null);
        ViewGroup container = group;
        container.setBackgroundResource(0);
        container.addView(view.getView());
    }
}
