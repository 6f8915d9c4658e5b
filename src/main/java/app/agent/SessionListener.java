/*
 * Callbacks for a session opening, an event carrying a ServiceLocator, and closing.
 */
package app.agent;

import app.element.ServiceLocator;

public interface SessionListener {
    void onOpen();
    void onEvent(ServiceLocator locator);
    void onClose();
}
