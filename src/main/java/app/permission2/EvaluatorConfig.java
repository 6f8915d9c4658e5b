package app.permission2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The SDK configuration that init and refresh fetch. */
public class EvaluatorConfig extends SharedState {
    public final SdkConfig sdkConfig;
    public final EvaluatorSettings settings;
    public final SamplingConfig sampling;
    public final ArrayList<FormConfig> forms = new ArrayList<>();

    public EvaluatorConfig(JSONObject json) throws Exception {
        super(json);
        JSONObject sdk = json.optJSONObject("sdkConfig");
        sdkConfig = sdk == null ? null : new SdkConfig(sdk);
        JSONObject set = json.optJSONObject("settings");
        settings = set == null ? null : new EvaluatorSettings(set);
        sampling = new SamplingConfig(json.optDouble("samplingRate", 1d));
        JSONArray array = json.optJSONArray("forms");
        for (int i = 0; array != null && i < array.length(); i++) {
            forms.add(new FormConfig(array.getJSONObject(i)));
        }
    }

    public static final class SdkConfig {
        public final FeatureFlags featureFlags;
        public final boolean killed;
        public final long recoverTimestamp;
        public final boolean checkOs;

        public SdkConfig(JSONObject json) {
            JSONObject flags = json.optJSONObject("featureFlags");
            featureFlags = flags == null ? null : new FeatureFlags(flags);
            JSONObject kill = json.optJSONObject("killSwitch");
            killed = kill != null && kill.optBoolean("killed");
            recoverTimestamp = kill == null ? 0L : kill.optLong("recoverTimestamp");
            checkOs = kill != null && kill.optBoolean("checkOs");
        }
    }

    public static final class FeatureFlags {
        public final boolean targetEvaluatorV2;

        public FeatureFlags(JSONObject json) {
            targetEvaluatorV2 = json.optBoolean("targetEvaluatorV2");
        }
    }
}
