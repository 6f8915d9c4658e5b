package app.widgets.pager;

import android.view.View;
import android.widget.FrameLayout;

import app.config.ui2.ComponentPresenter;
import net.dorlevan.VTCommonActivity;

/** A pager of pages: a frame that shows the current one. */
public final class PagerComponent extends ComponentPresenter {

    public final FrameLayout view;

    public PagerComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new FrameLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
