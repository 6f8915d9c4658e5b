/*
 * Adapts a raw service connection to Custom Tabs sessions. The binder is converted with
 * Stub.asInterface and passed on as a ConnectedSession. Subclasses implement onSessionConnected
 * and onServiceDisconnected.
 */
package app.browser;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class ServiceConnectionCallback implements ServiceConnection {

        public abstract void onSessionConnected(ComponentName name, ConnectedSession session);
        @Override
        public final void onServiceConnected(final ComponentName componentName, final IBinder service) {
            onSessionConnected(componentName, new ConnectedSession(ICustomTabsService.Stub.asInterface(service), componentName));
        }
    }
