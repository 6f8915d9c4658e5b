package app.agent;

import app.events5.EventData;

/**
 * Interface that receives Fragment Lifecycle events
 *
 */
public interface FragmentEventListener {
    /**
     * Notifies a Fragment has been paused
     *
     * @param name       Fragment class name
     * @param sourceInfo Fragment event source info
     */
    void onPaused(String name, EventData sourceInfo);

    /**
     * Notifies a Fragment has been destroyed
     *
     * @param name       Fragment class name
     * @param sourceInfo Fragment event source info
     */
    void onDestroyed(String name, EventData sourceInfo);

    /**
     * Notifies a Fragment has been created
     *
     * @param name Fragment class name
     */
    void onCreated(String name);

    /**
     * Notifies a Fragment has been started
     *
     * @param name Fragment class name
     */
    void onStarted(String name);

    /**
     * Notifies a Fragment has been resumed
     *
     * @param name       Fragment class name
     * @param sourceInfo Fragment event source info
     */
    void onResumed(String name, EventData sourceInfo);
}
