/*
 * A shared map of popup components by name; it can dismiss every named entry and reset by
 * dismissing and then emptying the map.
 */
package app.config.ui;

import app.config.ui2.ComponentAction;
import app.config.ui2.PopupDialogComponent;
import lifecycle.Resettable;

import java.util.Enumeration;
import java.util.Hashtable;

public final class ViewRegistry implements Resettable {
    public static final ViewRegistry instance = new ViewRegistry();
    public final Hashtable<String, PopupDialogComponent> views;

    public ViewRegistry() {
        views = new Hashtable<>();
    }

    public void refreshAll() {
        Hashtable<String, PopupDialogComponent> views = this.views;

        Enumeration<String> keys = views.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            // An entry under an empty key is skipped and never dismissed.
            if (!key.isEmpty()) {
                PopupDialogComponent component = views.get(key);
                if (component != null) {
                    component.dispatchAction(ComponentAction.DISMISS.value);
                }
            }
        }
    }

    /**
     * Dismisses before clearing, so each popup with a named entry is told to close before its
     * entry disappears.
     */
    public void clear() {
        refreshAll();
        views.clear();
    }

    public PopupDialogComponent find(String arg) {
        return views.get(arg);
    }
}
