package app.agent;

/**
 * A listener interface for orientation-related events.
 */
public interface OrientationChangedListener {
    /**
     * Triggered when the orientation changes
     *
     * @param orientation Current orientation value (from {@link android.content.res.Configuration})
     */
    void onOrientationChanged(int orientation);
}
