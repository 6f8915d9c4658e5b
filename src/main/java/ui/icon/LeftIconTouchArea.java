package ui.icon;

import android.graphics.Point;

import androidx.activity.n;

import app.core.ConfigurationProcessor;
import app.widget.StyledTextField;

public final class LeftIconTouchArea extends TouchIcon {
    public LeftIconTouchArea(
            StyledTextField view,
            ConfigurationProcessor cache,
            n dispatcher)
    {
        super(view, cache, dispatcher);
    }

    @Override  // ui.icon.TouchIcon
    public final boolean isTouchInside(Point touchPoint) {
        ViewBounds view = this.view;
        int left = view.getLeft() + view.getPaddingLeft();
        int leftRightBorder = iconDrawable.getBounds().width() + left;
        return touchPoint.x <= leftRightBorder;
    }

    public final int getIconPadding() {
        // With an icon the padding is a fixed 15; without one it is the view's own left padding.
        return this.hasIcon() ? 15 : this.view.getPaddingLeft();
    }
}
