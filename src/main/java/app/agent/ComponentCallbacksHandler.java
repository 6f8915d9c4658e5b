package app.agent;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.concurrent.CopyOnWriteArrayList;

import app.element.ActivityTracker;
import app.log2.Logger2;
import app.log2.LoggerProvider;

/**
 * Application Component callbacks
 */
public final class ComponentCallbacksHandler extends BaseComponentCallbacks {
    // Logging
    public static final Logger2 LOG = LoggerProvider.getLogger(ComponentCallbacksHandler.class);
    /**
     * Current device orientation.
     */
    public int lastOrientation = 0;//Configuration.ORIENTATION_UNDEFINED

    /**
     * Application Tracking state.
     */
    public final ActivityTracker appState;

    /**
     * List of orientation change listeners.
     */
    public final CopyOnWriteArrayList orientationListeners = new CopyOnWriteArrayList();

    /**
     * Creates a new instance of the ComponentCallbacksHandler class.
     *
     * @param manager Application Tracking state.
     */
    public ComponentCallbacksHandler(ActivityTracker manager) {
        // The tracker's isInBackground flag and background listeners are read and changed by
        // onTrimMemory.
        this.appState = manager;
    }

    /**
     * Adds an orientation listener to get notified of any device orientation updates.
     *
     * @param listener OrientationChangedListener to be registered with this handler.
     */
    public final void addOrientationListener(OrientationChangedListener listener) {
        // Null listeners are ignored. Duplicates are kept and then notified once per entry. The
        // copy-on-write list lets listeners be added during notification without disturbing the
        // loop.
        if (listener != null) {
            LOG.logMessage('i', "New Orientation changed listener %s added", listener);
            orientationListeners.add(listener);
        }
    }

    /**
     * Called by the system when the device configuration changes while your component is running.
     * Note that, unlike activities, other components are never restarted when the configuration
     * changes: they must always deal with the results of the change, by overriding this method.
     * Will notify any registered OrientationListener about orientation changes.
     *
     * @param newConfiguration The new device configuration.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfiguration) {
        // The base handling runs before orientation tracking.
        super.onConfigurationChanged(newConfiguration);

        try {
            //orientation=1 for portrait and orientation=2 for landscape
            int orientation = newConfiguration.orientation;
            boolean isChanged;
            // Listeners fire only when a defined orientation differs from the last one. UNDEFINED
            // is never stored, so with lastOrientation starting at 0 the first defined value
            // always notifies. Example: 0 to 1 notifies, 1 to 1 does not, and 1 to 0 is ignored
            // with 1 kept.
            if (orientation != lastOrientation && orientation != Configuration.ORIENTATION_UNDEFINED) {
                // Orientation has changed
                LOG.logMessage('d', "Orientation changed from %d to %d", lastOrientation, orientation);
                lastOrientation = orientation;
                isChanged = true;
            } else {
                // No update in orientation
                isChanged = false;
            }

            if (isChanged) {
                // Notify listeners
                for (Object listener : orientationListeners) {
                    // Each listener is guarded so that one failure does not stop the rest.
                    try {
                        ((OrientationChangedListener) listener).onOrientationChanged(lastOrientation);
                    } catch (Exception e) {
                        LOG.logThrowable('e', "Exception when calling OrientationChangedListener %s", e, listener);
                    }
                }
            }

        } catch (Exception e) {
            LOG.logThrowable('e', "Exception when processing onConfigurationChanged event", e);
        }
    }

    /**
     * Called when the operating system has determined that it is a good time for a process to
     * trim unneeded memory from its process.
     * <p>
     * Will detect the application entering the background
     * based on the memory level value
     * </p>
     *
     * @param level The context of the trim, giving a hint of the amount of trimming the
     *              application may like to perform.
     */
    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only these levels count as the UI being gone; every other trim level leaves the state
        // unchanged.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                // Treat these levels as the app having no visible UI
                try {
                    LOG.logMessage('i', "Application enter background");
                    // The flag limits notification to once per transition. It is set before the
                    // listeners run, so if one listener throws, the later ones are skipped while
                    // the state stays background.
                    if (!this.appState.detached) {
                        ActivityTracker tracker = this.appState;
                        tracker.detached = true;
                        for (Object listener : tracker.listeners) {
                            ((BackgroundListener) listener).onBackground();
                        }
                    }
                } catch (Exception e) {
                    LOG.logThrowable('e', "Exception when processing onTrimMemory event", e);
                }
        }
    }
}
