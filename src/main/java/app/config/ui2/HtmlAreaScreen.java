package app.config.ui2;

import android.view.View;
import android.widget.TextView;
import net.dorlevan.VTCommonActivity;

/** An HTML text area: a text view for the area's markup. */
public final class HtmlAreaScreen extends ComponentPresenter {

    public final TextView view;

    public HtmlAreaScreen(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new TextView(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
