package app.presenters.toggle;

import android.view.View;
import android.widget.Switch;

import app.config.ui2.ComponentPresenter;
import net.dorlevan.VTCommonActivity;

/** A toggle switch component. */
public final class ToggleComponent extends ComponentPresenter {

    public final Switch view;

    public ToggleComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new Switch(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
