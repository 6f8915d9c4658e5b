package app.config.ui2;

import android.view.View;
import android.widget.FrameLayout;
import net.dorlevan.VTCommonActivity;

/** A box of the layout: a frame that its configuration styles. */
public final class BoxComponent extends ComponentPresenter {

    public final FrameLayout view;

    public BoxComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new FrameLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
