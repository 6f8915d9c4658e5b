/*
 * Holds, in final fields, the startup options passed to MonitoringSdk.start: a hybrid mode flag,
 * user properties, the application Context and screens to exclude. toString lists these alongside
 * many fixed entries.
 */
package agent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.MessageUtils;

public final class StartupSettings {
    public final Context applicationContext;
    public final boolean isHybridMode;
    /**
     * Stores the caller's list itself, not a copy, so later changes to it show through here.
     * Nothing rejects null.
     */
    public final List<String> screensToExclude;
    public final JSONObject userProperties;

    /**
     * Parameter order differs from field order: the flag, the properties, the context, then the
     * list.
     */
    public StartupSettings(boolean isHybridMode, JSONObject userProperties, Context applicationContext, ArrayList screensToExclude) {
        super();
        this.userProperties = userProperties;
        this.applicationContext = applicationContext;
        this.isHybridMode = isHybridMode;
        this.screensToExclude = screensToExclude;
    }

    /**
     * Only isHybridMode, userProperties, applicationContext and screensToExclude come from this
     * object; every other entry is a constant false, true or null. Each single-element Object
     * array passes one null argument to String.format, so that entry prints null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = MessageUtils.newStringBuilder("StartupSettings{isInternalConfig=");
        builder.append(false);
        builder.append(", isHybridMode=");
        builder.append(this.isHybridMode);
        builder.append(", disableNewSessionizing=");
        builder.append(false);
        builder.append(", isFragmentsSupported=");
        builder.append(true);
        builder.append(", isAndroidXSupported=");
        builder.append(true);
        builder.append(", permitOfflineExecution=");
        builder.append(false);
        builder.append(", isDisableNativeDetection=");
        builder.append(false);
        builder.append(String.format(", reportUrl=%s", new Object[]{null}));
        builder.append(String.format(", configurationUrl=%s", new Object[]{null}));
        builder.append(String.format(", appId=%s", new Object[]{null}));
        builder.append(String.format(", userProperties=%s", this.userProperties));
        builder.append(String.format(", certPath=%s", new Object[]{null}));
        builder.append(String.format(", configPath=%s", new Object[]{null}));
        builder.append(String.format(", activityContext=%s", new Object[]{null}));
        builder.append(String.format(", applicationContext=%s", this.applicationContext));
        builder.append(String.format(", cuid=%s", new Object[]{null}));
        builder.append(String.format(", sdkType=%s", new Object[]{null}));
        builder.append(String.format(", sensitiveDataHardeningAnalytics=%s", new Object[]{Boolean.valueOf(false)}));
        builder.append(String.format(", sensitiveDataHardeningConfiguration=%s", new Object[]{Boolean.valueOf(false)}));
        builder.append(", screensToExclude=");
        builder.append(this.screensToExclude);
        builder.append(", disableNativeScreenDetection=");
        builder.append(false);
        builder.append(", monitorSessionRatio=");
        builder.append((Object) null);
        builder.append(", deviceMonitorSessionRatio=");
        builder.append((Object) null);
        builder.append('}');
        return builder.toString();
    }
}
