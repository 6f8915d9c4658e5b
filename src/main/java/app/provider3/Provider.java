/*
 * Generic supplier whose single method returns an EventDispatchHelper; the type parameter S does
 * not appear in that method.
 */
package app.provider3;

import app.events.dispatch.EventDispatchHelper;

public interface Provider<S> {
    EventDispatchHelper provide();
}
