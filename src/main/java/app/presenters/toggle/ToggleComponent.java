package app.presenters.toggle;

import app.toggle.TogglePresenter;
import net.dorlevan.VTCommonActivity;

/**
 * The toggle that the component factory makes: the form validator reads the same component as an
 * app.toggle.TogglePresenter, with its ToggleView.
 */
public final class ToggleComponent extends TogglePresenter {

    public ToggleComponent(VTCommonActivity activity) {
        super(activity);
    }
}
