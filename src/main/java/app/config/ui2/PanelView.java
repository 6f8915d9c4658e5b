package app.config.ui2;

import android.view.View;
import android.view.WindowInsets;

/** Keeps a full-screen popup's content below the status bar: pads the window's top by the inset it is given. */
public final class PanelView implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(),
                view.getPaddingBottom());
        return insets;
    }
}
