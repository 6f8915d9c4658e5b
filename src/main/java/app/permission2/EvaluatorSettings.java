package app.permission2;

import org.json.JSONObject;

/** The settings part of the configuration. */
public final class EvaluatorSettings {
    public final Settings config;
    public final Features features;
    public final ErrorLogger errorLogger;
    public final JSONObject holder;

    public EvaluatorSettings(JSONObject json) {
        holder = json;
        JSONObject cfg = json.optJSONObject("config");
        config = new Settings(cfg == null ? new JSONObject() : cfg);
        JSONObject feat = json.optJSONObject("features");
        features = new Features(feat == null ? new JSONObject() : feat);
        errorLogger = new ErrorLogger(json.optBoolean("errorLogging"));
    }

    public static final class Settings {
        public final boolean requestInstall;
        public final Flag debugFlag;

        public Settings(JSONObject json) {
            requestInstall = json.optBoolean("requestInstall");
            JSONObject debug = json.optJSONObject("debug");
            debugFlag = debug == null ? null : new Flag(debug.optBoolean("enabled"));
        }
    }

    public static final class Features {
        public final boolean userJourneyEnabled;
        public final SampleOverride sampleOverride;

        public Features(JSONObject json) {
            userJourneyEnabled = json.optBoolean("userJourneyEnabled");
            JSONObject sample = json.optJSONObject("sampleOverride");
            sampleOverride = sample == null ? null : new SampleOverride(sample.optBoolean("enabled"));
        }
    }

    public static final class Flag {
        public final boolean enabled;

        public Flag(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
