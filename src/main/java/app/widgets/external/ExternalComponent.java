package app.widgets.external;

import android.view.View;
import android.widget.FrameLayout;

import app.config.ui2.ComponentPresenter;
import net.dorlevan.VTCommonActivity;

/** A component whose content comes from outside the configuration: a frame for it. */
public final class ExternalComponent extends ComponentPresenter {

    public final FrameLayout view;

    public ExternalComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new FrameLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
