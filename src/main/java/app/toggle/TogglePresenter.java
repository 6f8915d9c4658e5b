package app.toggle;

import android.view.View;

import app.config.ui2.ComponentPresenter;
import net.dorlevan.VTCommonActivity;

/**
 * A toggle of a configured form: its switch view, the variable it sets (title), the value it sends while
 * on, and the register that counts the toggles that are on (countKey).
 */
public class TogglePresenter extends ComponentPresenter {

    public final ToggleView view;
    public String title;
    public String value;
    public String countKey;

    public TogglePresenter(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new ToggleView(activity);
    }

    @Override
    public View getView() {
        return view;
    }

    public final String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    public final String getCountKey() {
        return countKey;
    }
}
