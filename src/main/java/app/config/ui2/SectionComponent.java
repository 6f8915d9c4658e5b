package app.config.ui2;

import android.view.View;
import android.widget.LinearLayout;
import net.dorlevan.VTCommonActivity;

/** A section of the page: a vertical run of components. */
public final class SectionComponent extends ComponentPresenter {

    public final LinearLayout view;

    public SectionComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new LinearLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
