package app.config.ui2;

import android.view.View;
import android.widget.FrameLayout;
import net.dorlevan.VTCommonActivity;

/** A tab of the page: a frame for the tab's content. */
public final class TabComponent extends ComponentPresenter {

    public final FrameLayout view;

    public TabComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new FrameLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
