package app.config.ui2;

import android.view.View;
import android.widget.FrameLayout;

import app.factory.ViewFactory;
import net.dorlevan.VTCommonActivity;

/** A component of a type that the app registered a view factory for: the factory makes its view. */
public final class NavigationComponent extends ComponentPresenter {

    public final ViewFactory factory;
    public View view;

    public NavigationComponent(VTCommonActivity activity, ViewFactory factory) {
        this.activity = activity;
        this.context = activity;
        this.factory = factory;
    }

    @Override
    public void build() {
        if (view == null) {
            view = factory != null ? factory.create(this) : null;
            if (view == null) {
                view = new FrameLayout(activity);
            }
        }
        super.build();
    }

    @Override
    public View getView() {
        return view;
    }
}
