/*
 * Runnable that stores a new app version in the EventManager's AppMetadata. It asks that metadata
 * to generate a new random id only when a different non-null version was already stored.
 */
package app.measurement;

public final class VersionUpdateTask implements Runnable {
    public final EventManager manager;
    public final String version;

    public VersionUpdateTask(EventManager manager, String version) {
        this.manager = manager;
        this.version = version;
    }

    public final void run() {
        EventManager eventManager = this.manager;
        AppMetadata appMetadata = eventManager.getEventFilter();
        String current = appMetadata.appVersion;
        // A null previous version counts as unchanged, and so does setting the same version again.
        // Example: "1.0" to "1.1" regenerates the id; null to "1.0" does not.
        boolean changed = current != null && !current.equals(this.version);
        appMetadata.appVersion = this.version;
        if (changed) {
            eventManager.getEventFilter().generateRandomId();
        }
    }
}
