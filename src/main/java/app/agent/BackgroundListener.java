/*
 * Callbacks for entering the background and for other application events.
 */
package app.agent;

public interface BackgroundListener {
    void onBackground();

    void onEvent(Object event);
}
