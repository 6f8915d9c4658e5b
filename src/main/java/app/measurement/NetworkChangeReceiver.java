/*
 * Tracks connectivity for the uploader with a broadcast receiver registered on the app context.
 * register records the current connection state. onReceive compares each matching broadcast with
 * that state and posts a ServiceActionRunnable to the uploader's executor only when the state
 * changes. unregister clears the state. The registered flag makes repeated register or unregister
 * calls return early.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.biometric.r0_2;

import app.codec.StringTable;
import app.core.CommonUtils;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.MessageUtils;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final MeasurementUploader app;
    /**
     * True from register until the next unregister; both methods check it first.
     */
    public boolean registered;
    /**
     * Last connection state seen, used to drop broadcasts that report no change; unregister resets
     * it to false.
     */
    public boolean connected;

    public NetworkChangeReceiver(MeasurementUploader app) {
        Preconditions.checkNotNull(app);
        this.app = app;
    }

    public final void register() {
        MeasurementUploader app = this.app;
        app.ensureInitialized();
        app.getExecutor().flush();
        if (this.registered) {
            return;
        }
        int seed = ViewCollections$1.a();
        app.appContext.context.registerReceiver(this, new IntentFilter(ViewCollections$1.b(5, 23, seed * 3 % seed != 0 ? CommonUtils.transformChars(17, 117, "") : "")));
        ConnectivityInfo connectivityInfo = app.connectivityInfo;
        MeasurementUploader.requireInitialized(connectivityInfo);
        // Setting the initial state here means the first broadcast triggers work only if it
        // differs from the state at registration.
        this.connected = connectivityInfo.isConnected();
        seed = ViewCollections$1.a();
        app.getLogger().infoLogger.logWithArg(this.connected, ViewCollections$1.b(3, 97, seed * 5 % seed == 0 ? "" : MessageUtils.decode(49, "")));
        this.registered = true;
    }

    public final void unregister() {
        MeasurementUploader app = this.app;
        app.ensureInitialized();
        app.getExecutor().flush();
        app.getExecutor().flush();
        if (!this.registered) {
            return;
        }
        int seed = MessageUtils.getDefaultSeed();
        app.getLogger().infoLogger.logMessage(MessageUtils.decode(2, seed * 2 % seed != 0 ? ViewCollections$1.b(23, 28, "") : ""));
        // Both flags are cleared before unregisterReceiver, so they read as unregistered even if
        // that call throws.
        this.registered = false;
        this.connected = false;
        Context context = app.appContext.context;
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            seed = MessageUtils.getDefaultSeed();
            app.getLogger().errorLogger.logWithArg(e, MessageUtils.decode(2, seed * 3 % seed == 0 ? "" : StringTable.decode(100, "")));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MeasurementUploader app = this.app;
        app.ensureInitialized();
        String action = intent.getAction();
        int seed = MessageUtils.getDefaultSeed();
        app.getLogger().infoLogger.logWithArg(action, MessageUtils.decode(1, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(27, "")));
        seed = MessageUtils.getDefaultSeed();
        // Only one action is acted on; any other action is logged at verbose level and ignored.
        if (MessageUtils.decode(2, seed * 4 % seed != 0 ? ButterKnife$1.b(54, "") : "").equals(action)) {
            ConnectivityInfo connectivityInfo = app.connectivityInfo;
            MeasurementUploader.requireInitialized(connectivityInfo);
            boolean isConnected = connectivityInfo.isConnected();
            // Example: registered while connected, so connected is true. A broadcast that still
            // reports a connection posts nothing. One that reports no connection sets the flag to
            // false and posts a runnable carrying false.
            if (this.connected != isConnected) {
                this.connected = isConnected;
                // The follow-up work runs on the uploader's executor, not on the thread that
                // delivers the broadcast.
                app.getExecutor().post(new ServiceActionRunnable(this, isConnected));
            }
        } else {
            seed = MessageUtils.getDefaultSeed();
            app.getLogger().verboseLogger.logWithArg(action, MessageUtils.decode(5, seed * 5 % seed == 0 ? "" : r0_2.A(48, 8, "")));
        }
    }
}
