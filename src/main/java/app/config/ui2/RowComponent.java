package app.config.ui2;

import android.view.View;
import android.widget.LinearLayout;
import net.dorlevan.VTCommonActivity;

/** A row of the layout: a horizontal line of components. */
public final class RowComponent extends ComponentPresenter {

    public final LinearLayout view;

    public RowComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new LinearLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
