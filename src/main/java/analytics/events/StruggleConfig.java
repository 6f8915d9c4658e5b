package analytics.events;

import app.config4.Config;
import app.events.GestureInfo;

import java.util.HashMap;

/**
 * The struggle thresholds of a configuration: for each gesture type, its "struggles" entry (by the
 * type's value) says whether it is detected, how many actions within how many milliseconds count,
 * and by what percent a rage click's target may grow. Without an entry the defaults apply: every
 * gesture that has a trigger is on, form validation is off.
 */
public final class StruggleConfig {
    public final HashMap<GestureInfo.GestureType, StruggleThreshold> thresholds = new HashMap<>();

    public StruggleConfig(Config configuration) {
        Config section = configuration.getConfiguration("struggles");
        for (GestureInfo.GestureType type : GestureInfo.GestureType.values()) {
            Config entry = section.getConfiguration(type.value);
            boolean enabledByDefault = type != GestureInfo.GestureType.FORM_VALIDATION_ERROR;
            thresholds.put(type, new StruggleThreshold(
                    (Boolean) entry.getOrDefault(enabledByDefault, "enabled"),
                    entry.getNumber("repeatedActionTrigger", 3).intValue(),
                    entry.getNumber("triggerTimeframeMs", 1000).intValue(),
                    entry.getNumber("percent", 10).intValue()));
        }
    }

    /** One gesture's thresholds. */
    public static final class StruggleThreshold {
        public final boolean enabled;
        public final int repeatedActionTrigger;
        public final int triggerTimeframeMs;
        public final int percent;

        public StruggleThreshold(boolean enabled, int repeatedActionTrigger, int triggerTimeframeMs, int percent) {
            this.enabled = enabled;
            this.repeatedActionTrigger = repeatedActionTrigger;
            this.triggerTimeframeMs = triggerTimeframeMs;
            this.percent = percent;
        }
    }
}
