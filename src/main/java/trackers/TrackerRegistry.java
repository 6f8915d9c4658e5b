package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import app.concurrency.TaskExecutor;
import constraints.NetworkStatus;

/** The one set of device state trackers that the constraint controllers share (WorkManager's Trackers). */
public final class TrackerRegistry {
    private static TrackerRegistry instance;

    public final StateTracker<Boolean> batteryChargingTracker;
    public final StateTracker<Boolean> batteryNotLowTracker;
    public final StateTracker<NetworkStatus> networkStateTracker;
    public final StateTracker<Boolean> storageNotLowTracker;

    private TrackerRegistry(Context context) {
        batteryChargingTracker = new BroadcastTracker<Boolean>(context, Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED) {
            @Override
            public Boolean read(Intent intent) {
                if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                    return true;
                }
                if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
                    return false;
                }
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            }
        };
        batteryNotLowTracker = new BroadcastTracker<Boolean>(context, Intent.ACTION_BATTERY_OKAY, Intent.ACTION_BATTERY_LOW) {
            @Override
            public Boolean read(Intent intent) {
                if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) {
                    return true;
                }
                if (Intent.ACTION_BATTERY_LOW.equals(intent.getAction())) {
                    return false;
                }
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
            }
        };
        storageNotLowTracker = new BroadcastTracker<Boolean>(context, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW) {
            @Override
            public Boolean read(Intent intent) {
                return !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
            }
        };
        networkStateTracker = new BroadcastTracker<NetworkStatus>(context, ConnectivityManager.CONNECTIVITY_ACTION) {
            @Override
            public NetworkStatus read(Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                boolean connected = info != null && info.isConnected();
                return new NetworkStatus(connected, connected, manager.isActiveNetworkMetered(), info != null && !info.isRoaming());
            }

            @Override
            public Intent sticky() {
                return new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
            }
        };
    }

    public static synchronized TrackerRegistry getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new TrackerRegistry(context);
        }
        return instance;
    }

    /** A tracker whose state comes from broadcasts. */
    public abstract static class BroadcastTracker<T> extends StateTracker<T> {
        private final String[] actions;
        private final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setState(read(intent));
            }
        };

        BroadcastTracker(Context context, String... actions) {
            super(context);
            this.actions = actions;
        }

        public abstract T read(Intent intent);

        /** What the state is read from before any broadcast: the sticky battery intent, if any. */
        public Intent sticky() {
            Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return intent != null ? intent : new Intent();
        }

        @Override
        public final T readInitialState() {
            return read(sticky());
        }

        @Override
        public final void startTracking() {
            IntentFilter filter = new IntentFilter();
            for (String action : actions) {
                filter.addAction(action);
            }
            appContext.registerReceiver(receiver, filter);
        }

        @Override
        public final void stopTracking() {
            appContext.unregisterReceiver(receiver);
        }
    }
}
