package app.permission2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import app.context2.ContextHolder;

/** Listens, through the SDK's LocalBroadcastManager, for its action's sync broadcast. */
public abstract class SyncHandler {
    public boolean registered;

    public abstract void setListener(Object listener);

    public abstract BroadcastReceiver getReceiver();

    public abstract String actionName();

    public void sync() {
        if (!registered) {
            LocalBroadcastManager.getInstance(ContextHolder.getInstance().getAppContext())
                    .registerReceiver(getReceiver(), new IntentFilter(actionName()));
            registered = true;
        }
    }
}
