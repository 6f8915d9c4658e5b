/*
 * Builds the view for a request as a FilePickerView tied to the stored activity and the given
 * resolver, sized to fill its parent.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import actions.ViewFactory;

import core.FetchRequest;

import app.view2.ViewResolver;

/**
 * Factory for creating Activity views.
 */
public final class ActivityViewFactory implements ViewFactory {
    public final Activity activity;

    public ActivityViewFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final View createView(FetchRequest loaderWorkContext, ViewResolver viewResolver) {
        FilePickerView appView = new FilePickerView(activity, viewResolver);
        // -1 is MATCH_PARENT for both width and height, so the view takes the whole
        // RelativeLayout.
        appView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));

        return appView;
    }
}
