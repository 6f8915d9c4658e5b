/*
 * Defers one ActionDispatcher.forward call. The constructor captures the dispatcher, the enabled
 * flag, the URI, the package name and the action, and run passes them on unchanged when the task
 * is executed later.
 */
package app.measurement;

import android.net.Uri;

public final class ForwardTask implements Runnable {
    public final ActionDispatcher owner;
    public final boolean enabled;
    public final Uri uri;
    public final String packageName;
    public final String action;

    public ForwardTask(ActionDispatcher owner, boolean enabled, Uri uri, String packageName, String action) {
        this.owner = owner;
        this.enabled = enabled;
        this.uri = uri;
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public final void run() {
        ActionDispatcher.forward(this.owner, this.enabled, this.uri, this.packageName, this.action);
    }
}
