package app.events;

import android.graphics.Rect;

/** A clickable view seen on screen: its selector, id and bounds. */
public final class ClickableViewInfo {
    public final String selector;
    public final String viewId;
    public final Rect rect;

    public ClickableViewInfo(String selector, String viewId, Rect rect) {
        this.selector = selector;
        this.viewId = viewId;
        this.rect = rect;
    }
}
