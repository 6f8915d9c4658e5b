/*
 * Turns the configured "recordAndUploadPolicy" name into a numeric policy and answers whether
 * recording is enabled for the held device info.
 */
package app.config4;

import telemetry.DeviceInfo;

import java.util.HashMap;
import java.util.HashSet;

public final class RecordPolicy implements ConfigConsumer {
    /**
     * Known policy names and their codes; a name not in the table falls back to 0.
     */
    public static final HashMap POLICY_MAP;
    public final DeviceInfo configuration;
    public Integer policy = 0;

    static {
        HashMap hashMap = new HashMap();
        POLICY_MAP = hashMap;
        hashMap.put("All", 0);
        hashMap.put("WiFi", 1);
        hashMap.put("RecordAllUploadWiFi", 2);
    }

    public RecordPolicy(DeviceInfo deviceInfo) {
        this.configuration = deviceInfo;
    }

    public final boolean isRecordingEnabled() {
        boolean wifiPolicy;
        if (1 == this.policy.intValue() || 2 == this.policy.intValue()) {
            wifiPolicy = true;
        } else {
            wifiPolicy = false;
        }
        // Policy 0 always allows recording; policies 1 and 2 allow it only when launchCount equals
        // 3, so policy 1 with launchCount 2 gives false.
        if (!wifiPolicy || 3 == this.configuration.launchCount) {
            return true;
        }
        return false;
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    @Override
    public final void applyConfiguration(Config config) {
        // getOrDefault takes the default first and the key second, so a missing key yields "All",
        // which maps to code 0.
        String policyName = (String) config.getOrDefault("All", "recordAndUploadPolicy");
        Integer num = 0;
        Integer mappedPolicy = (Integer) POLICY_MAP.get(policyName);
        if (mappedPolicy != null) {
            num = mappedPolicy;
        }
        this.policy = num;
    }
}
