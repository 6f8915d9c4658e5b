package app.agent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.events5.EventData;
import app.log2.Logger2;
import app.log2.LoggerProvider;

/**
 * Fragment Lifecycle events notifier
 *
 */
public final class FragmentEventNotifier {

    // Logging
    public static final Logger2 LOG = LoggerProvider.getLogger(FragmentEventNotifier.class);

    /**
     * List of registered listeners
     */
    public final List listeners;

    public FragmentEventNotifier() {
        // Elements are cast to FragmentEventListener when notifying, outside the try block, so
        // only listeners may be stored here.
        listeners = Collections.synchronizedList(new ArrayList());
    }

    /**
     * <p>Notifies registered listeners that a Fragment has been created</p>
     *
     * @param fragmentName Fragment class name.
     */
    public final void notifyCreated(String fragmentName) {
        // Listeners are called in list order. A throwable from one is logged and the rest still
        // receive the event.
        Iterator iterator = new ArrayList(this.listeners).iterator();

        while (iterator.hasNext()) {
            FragmentEventListener l = (FragmentEventListener) iterator.next();

            try {
                l.onCreated(fragmentName);
            } catch (Throwable e) {
                LOG.logThrowable('e', "Exception when notifying listener %s on Fragment: %s created event",
                        e, l, fragmentName);
            }
        }

    }

    /**
     * <p>Notifies registered listeners that a Fragment has been started</p>
     *
     * @param fragmentName Fragment class name.
     */
    public final void notifyStarted(String fragmentName) {
        Iterator iterator = new ArrayList(this.listeners).iterator();

        while (iterator.hasNext()) {
            FragmentEventListener l = (FragmentEventListener) iterator.next();

            try {
                l.onStarted(fragmentName);
            } catch (Throwable e) {
                LOG.logThrowable('e', "Exception when notifying listener %s on Fragment: %s started event",
                        e, l, fragmentName);
            }
        }

    }

    /**
     * <p>Notifies registered listeners that a Fragment has been resumed</p>
     *
     * @param source Fragment event source.
     */
    public final void notifyResumed(EventData source) {
        // source must be non-null, since its name is read before any listener runs.
        String fragmentName = source.name;
        Iterator iterator = new ArrayList(this.listeners).iterator();

        while (iterator.hasNext()) {
            FragmentEventListener l = (FragmentEventListener) iterator.next();

            try {
                l.onResumed(fragmentName, source);
            } catch (Throwable e) {
                LOG.logThrowable('e', "Exception when notifying listener %s on Fragment: %s resumed event",
                        e, l, fragmentName);
            }
        }

    }

    /**
     * <p>Notifies registered listeners that a Fragment has been paused</p>
     *
     * @param fragmentName Fragment class name.
     * @param source       Fragment event source.
     */
    public final void notifyPaused(String fragmentName, EventData source) {
        // The name passed in goes to listeners, while the log uses source.name.
        Iterator iterator = new ArrayList(this.listeners).iterator();

        while (iterator.hasNext()) {
            FragmentEventListener l = (FragmentEventListener) iterator.next();

            try {
                l.onPaused(fragmentName, source);
            } catch (Throwable e) {
                LOG.logThrowable('e', "Exception when notifying listener %s on Fragment: %s paused event",
                        e, l, source.name);
            }
        }

    }
}
