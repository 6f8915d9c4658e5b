/*
 * Collects the application context and start-up settings for measurement. App id, name, instance
 * id, enabled flag, timestamp and version are copied from an optional remote config. Without a
 * config, enabled stays true, the strings stay null and dataCollectionEnabled stays null.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.o1_2;

import unnamed.MessageUtils;

public final class MeasurementConfig {

    public String appInstanceId;

    public String appId;

    public String appVersion;

    public final Long installTimestamp;

    public String appName;

    public long timestamp;

    public boolean enabled;

    public Boolean dataCollectionEnabled;
    public final Context context;

    public o1_2 remoteConfig;

    public MeasurementConfig(Context context, o1_2 remoteConfig, Long installTimestamp) {
        this.enabled = true;
        Preconditions.checkNotNull(context);
        // Only the application context is kept, so this object does not hold an Activity. A null
        // application context fails the precondition.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.installTimestamp = installTimestamp;
        if (remoteConfig != null) {
            this.remoteConfig = remoteConfig;
            this.appId = remoteConfig.f;
            this.appName = remoteConfig.e;
            this.appInstanceId = remoteConfig.d;
            this.enabled = remoteConfig.c;
            this.timestamp = remoteConfig.b;
            this.appVersion = remoteConfig.h;
            // dataCollectionEnabled is set only when the config carries an extras bundle, and a
            // missing key in that bundle reads as true.
            BaseBundle extras = remoteConfig.g;
            if (extras != null) {
                int seed = MessageUtils.getDefaultSeed();
                this.dataCollectionEnabled = Boolean.valueOf(extras.getBoolean(MessageUtils.decode(1, seed * 5 % seed != 0 ? androidx.appcompat.widget.o_2.B(49, 26, "") : ""), true));
            }
        }
    }
}
