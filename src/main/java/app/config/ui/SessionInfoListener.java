/*
 * Exposes a LifecycleCallbacks as a SessionInfoSource; ListenerRegistrar.registerSession stores
 * one under each non-null key in SessionRegistry.infoProviders.
 */
package app.config.ui;

import actions.LifecycleCallbacks;
import interactions.SessionInfoSource;

public final class SessionInfoListener implements SessionInfoSource {

    public final LifecycleCallbacks source;

    public SessionInfoListener(LifecycleCallbacks source) {
        this.source = source;
    }

    @Override
    public final String getSessionInfo() {
        return this.source.getSessionInfo();
    }
}
