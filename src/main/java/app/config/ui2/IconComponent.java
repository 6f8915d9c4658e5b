package app.config.ui2;

import android.view.View;
import android.widget.ImageView;
import net.dorlevan.VTCommonActivity;

/** An icon: an image view that its configuration styles. */
public final class IconComponent extends ComponentPresenter {

    public final ImageView view;

    public IconComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new ImageView(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
