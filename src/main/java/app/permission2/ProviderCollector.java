/*
 * Reads one of two device values, chosen by kind: the telephony network operator name or the
 * application's label. collect goes through collectAndLog, which logs the value with a matching
 * prefix, and readValue does the system lookups through the holder's application context.
 */
package app.permission2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.telephony.TelephonyManager;

import app.context2.ContextHolder;

import java.util.Locale;

/**
 * Collects provider-backed read-only values such as the active network provider or application name.
 */
public final class ProviderCollector extends Collector {

    /**
     * Zero selects the network provider; any other number selects the app name, both for the key
     * and for the value read.
     */
    public final int kind;

    public ProviderCollector(StateValue cache, CollectorConfig config, int kind) {
        super(cache, config);
        this.kind = kind;
    }

    @Override
    public CollectorKey getType() {
        switch (kind) {
            case 0:
                return CollectorKeys.networkProvider;
            default:
                return CollectorKeys.appName;
        }
    }

    @Override
    public Object collect() {
        switch (kind) {
            case 0:
                // Both branches call the same method, which switches on kind again.
                return collectAndLog();
            default:
                return collectAndLog();
        }
    }

    public String collectAndLog() {
        switch (kind) {
            case 0: {
                String val = readValue();
                Logger2.info(String.format(Locale.US, "Collectors > Network provider : %s", val));
                return val;
            }
            default: {
                String val = readValue();
                Logger2.info(String.format(Locale.US, "Collectors > App name : %s", val));
                return val;
            }
        }
    }

    public String readValue() {
        switch (kind) {
            case 0: {
                // Stays UNKNOWN when the telephony service is missing or reports a null operator
                // name.
                String value = "UNKNOWN";
                TelephonyManager manager = (TelephonyManager) ContextHolder.getInstance().getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
                if (manager == null) {
                    Logger2.error("TelephonyManager memory is not available");
                } else {
                    if (manager.getNetworkOperatorName() != null)
                        value = manager.getNetworkOperatorName();
                }
                return value;
            }
            default: {
                // Returns null when there is no application info, or when neither a label resource
                // nor a plain label is set.
                String value = null;
                ApplicationInfo info = ContextHolder.getInstance().getAppContext().getApplicationInfo();
                if (info != null) {
                    // A nonzero label resource wins and gives the localized string; the literal
                    // label is only a fallback.
                    if (info.labelRes != 0)
                        value = ContextHolder.getInstance().getAppContext().getString(info.labelRes);
                    else if (info.nonLocalizedLabel != null)
                        value = info.nonLocalizedLabel.toString();
                } else {
                    Logger2.error("Context is null");
                }
                return value;
            }
        }
    }
}
