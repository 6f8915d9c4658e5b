package app.config.ui2;

import android.view.View;
import android.widget.TextView;
import net.dorlevan.VTCommonActivity;

/** A label: a text view that its configuration styles. */
public final class LabelComponent extends ComponentPresenter {

    public final TextView view;

    public LabelComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new TextView(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
