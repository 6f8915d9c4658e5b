/*
 * Describes a view that holds a PanelView and exposes its background, fixed height, vertical
 * scroll position and parent to other code.
 */
package app.widget;

import android.view.ViewParent;

public interface PanelHost {
    PanelView getPanelView();

    String getDrawable();

    Integer getBackgroundColor();

    void setBackgroundColor2(int backgroundColor);

    void setPanelView(PanelView panelView);

    void setFixedHeight2(int fixedHeight);

    int getFixedHeight();

    int getScrollY();

    void setScrollY(int newScrollY);

    ViewParent getParent();
}
