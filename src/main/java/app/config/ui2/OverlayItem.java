package app.config.ui2;

import android.view.View;
import android.widget.FrameLayout;

import net.dorlevan.VTCommonActivity;

/**
 * A component laid over the page (the layout loader also calls it LayoutComponent): OverlayViews puts
 * its layout on the loader's frame at its margins and finds it again by tag or name.
 */
public final class OverlayItem extends ComponentPresenter {

    public FrameLayout layout;
    public int marginLeft;
    public int marginTop;
    public String tag;
    public String name;

    public OverlayItem(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void build() {
        if (layout == null) {
            layout = new FrameLayout(activity);
        }
        if (configuration != null) {
            name = configuration.getComponentName();
            tag = getLabel();
        }
        super.build();
    }

    /** 1 while a toggle link shows the overlay, 0 while it hides it. */
    public int state;

    public void show() {
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    /** Frees the overlay once it is taken off the frame. */
    public void recycle() {
        clearEffectHandler();
        if (layout != null) {
            layout.removeAllViews();
        }
    }
}
