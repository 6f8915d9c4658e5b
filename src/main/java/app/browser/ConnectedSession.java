/*
 * SessionHolder subtype that ServiceConnectionCallback creates when a Custom Tabs service binder
 * connects; it adds no state.
 */
package app.browser;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

public final class ConnectedSession extends SessionHolder {
    public ConnectedSession(ICustomTabsService service, ComponentName componentName) {
        super(service, componentName);
    }
}
