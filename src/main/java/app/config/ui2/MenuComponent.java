package app.config.ui2;

import android.view.View;
import android.widget.LinearLayout;
import net.dorlevan.VTCommonActivity;

/** A menu of the page: a vertical list of its entries. */
public final class MenuComponent extends ComponentPresenter {

    public final LinearLayout view;

    public MenuComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new LinearLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
