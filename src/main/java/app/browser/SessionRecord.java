/*
 * Immutable record of a Custom Tabs service, the session callback and the component.
 */
package app.browser;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class SessionRecord {
    public final ICustomTabsService service;
    public final ICustomTabsCallback callback;
    public final ComponentName componentName;

    /**
     * The callback parameter is stored in an ICustomTabsCallback field, so SessionCallback must be
     * assignable to that type.
     */
    public SessionRecord(final ICustomTabsService service, final SessionCallback callback, final ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
