/*
 * Decides which Feature2 values are switched on, from the "capabilities" list of a Config. Each
 * list entry is a map whose integer "ratio" is compared with a fresh RemoteConfig.randomPercent()
 * draw, and features the list leaves out are decided the same way from their own threshold.
 * applyConfiguration rebuilds featureMap and isFeatureEnabled reads it, both synchronized on this
 * object, so a read never sees a half-built map.
 */
package app.config4;

import app.agent.Feature2;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class FeatureCapabilities implements ConfigConsumer {
    public static final Logger2 LOG = LoggerProvider.getLogger(FeatureCapabilities.class);
    public Map<Feature2, Boolean> featureMap = Collections.emptyMap();

    public final synchronized boolean isFeatureEnabled(Feature2 feature2) {
        Boolean bool;
        bool = this.featureMap.get(feature2);
        // A feature with no entry, or a null one, counts as disabled.
        return bool != null && bool.booleanValue();
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    @Override
    public final synchronized void applyConfiguration(Config config) {
        boolean enabled;
        Map<Feature2, Boolean> map;
        try {
            // A fresh map replaces the old one before parsing; when the config has no capabilities
            // list the early return leaves it empty, the threshold fallback is skipped, and every
            // feature reads as disabled.
            this.featureMap = new HashMap();
            Collection collection = config.getCollection("capabilities", null);
            if (collection == null) {
                return;
            }
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Map capability = (Map) it.next();
                String featureName = (String) capability.get("feature");
                try {
                    // A new draw is taken per entry: with ratio 30, a draw of 25 enables the
                    // feature and a draw of 40 disables it.
                    if (((Integer) capability.get("ratio")).intValue() >= RemoteConfig.randomPercent()) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    this.featureMap.put(Feature2.valueOf(featureName), Boolean.valueOf(enabled));
                } catch (Exception e) {
                    Logger2 logger2 = LOG;
                    Character ch = 'w';
                    Object[] objArr = new Object[1];
                    objArr[0] = featureName;
                    logger2.logMessage(ch, "Failed parsing capability: %s", objArr);
                }
            }
            // Features not listed in the configuration fall back to their own threshold
            for (Feature2 feature : Feature2.values()) {
                if (!this.featureMap.containsKey(feature)) {
                    if (feature.threshold >= RemoteConfig.randomPercent()) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    map = this.featureMap;
                    Boolean valueOf = Boolean.valueOf(enabled);
                    map.put(feature, valueOf);
                }
            }
            return;
        } catch (Exception e2) {
            // Reached when an entry is not a Map or its feature is not a String; clearing makes
            // every feature read as disabled.
            this.featureMap.clear();
            LOG.logThrowable('e', "exception when parsing features list", e2);
        }
    }
}
