/*
 * Enumerates user and view actions, each with a numeric level and a display label that toString
 * returns. byName maps each label back to its constant and is filled once when the enum class
 * initializes.
 */
package app.events5;

import java.util.HashMap;

public enum ActionType {
    Back(2, "Navigate back"), Activity(4, "View Loaded"), Tap(0, "Tap"), SetText(3, "SetText"), LongPress(0, "Long Press"), Swipe(1, "Swipe"),
    ZoomOut(1, "Zoom Out"), ZoomIn(1, "Zoom In"), Scroll(1, "Scroll"), Tilt(2, "Tilt"), UnHandledException(4, "UnHandledException"),
    Alert(4, "Alert"), NonNative(4, "NonNative"), PageUnload(3, "PageUnload"), Background(2, "Background");

    /**
     * Keyed by label, not by constant name, so lookups use strings such as "Long Press" or
     * "Navigate back".
     */
    public static final HashMap byName = new HashMap();
    static {
        for (ActionType e : values())
            byName.put(e.label, e);
    }

    public final int level;
    public String label;

    ActionType(int level, String s) {
        label = s;
        this.level = level;
    }

    @Override
    public final String toString() {
        return label;
    }
}
