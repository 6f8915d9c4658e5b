package ui.icon;

import android.graphics.Point;

import androidx.activity.n;

import app.core.ConfigurationProcessor;
import app.widget.StyledTextField;

public final class RightIconTouchArea extends TouchIcon {
    public RightIconTouchArea(
            StyledTextField view,
            ConfigurationProcessor cache,
            n dispatcher)
    {
        super(view, cache, dispatcher);
    }

    @Override  // ui.icon.TouchIcon
    public final boolean isTouchInside(Point touchPoint) {
        ViewBounds view = this.view;

        int horizontalLeftBorder = view.getRight()
                - view.getPaddingRight()
                - iconDrawable.getBounds().width();

        return touchPoint.x >= horizontalLeftBorder;
    }

    public final int getIconPadding() {
        // With an icon the padding is a fixed 15; without one it is the view's own right padding.
        return this.hasIcon() ? 15 : this.view.getPaddingRight();
    }
}
