package app.widgets.embedded;

import android.view.View;
import android.widget.FrameLayout;

import app.config.ui2.ComponentPresenter;
import net.dorlevan.VTCommonActivity;

/** A component that embeds content of another page: a frame for it. */
public final class EmbeddedComponent extends ComponentPresenter {

    public final FrameLayout view;

    public EmbeddedComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new FrameLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
