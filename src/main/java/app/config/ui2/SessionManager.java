package app.config.ui2;

import android.view.View;
import android.widget.FrameLayout;
import net.dorlevan.VTCommonActivity;

/** A component whose content another session fills: a frame for it. */
public final class SessionManager extends ComponentPresenter {

    public static final String TAG = "SessionManager";

    public final FrameLayout view;

    public SessionManager(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new FrameLayout(activity);
    }

    @Override
    public View getView() {
        return view;
    }
}
