package app.widgets.focus;

import android.view.View;
import android.widget.FrameLayout;

import app.config.ui2.ComponentPresenter;
import app.focus.FocusTarget;
import net.dorlevan.VTCommonActivity;

/** A component that takes part in the focus order. */
public final class FocusableComponent extends ComponentPresenter implements FocusTarget {

    public final FrameLayout view;

    public FocusableComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new FrameLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
