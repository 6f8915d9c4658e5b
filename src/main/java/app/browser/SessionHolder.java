/*
 * Immutable pair of a Custom Tabs service interface and the component it came from. Both fields
 * are final and set once in the constructor.
 */
package app.browser;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

public class SessionHolder {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public SessionHolder(final ICustomTabsService service, final ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }
}
