package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.JsonStatusUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;

/** One section of the onboarding results: its overall score and the server's verdict on it. */
@Keep
public class BaseResults {
    private final Pair<String, ResultsStatus> overallScoreAndResultStatus;

    protected BaseResults(Pair<String, ResultsStatus> overallScoreAndResultStatus) {
        this.overallScoreAndResultStatus = overallScoreAndResultStatus;
    }

    public Pair<String, ResultsStatus> getOverallScoreAndResultStatus() {
        return overallScoreAndResultStatus;
    }

    public String getOverallScore() {
        return overallScoreAndResultStatus == null ? null : overallScoreAndResultStatus.first;
    }

    public boolean getOverallStatusIsPositive() {
        return overallScoreAndResultStatus != null && overallScoreAndResultStatus.second != null
                && overallScoreAndResultStatus.second.isPositive();
    }

    public int getOverallStatusIconResId() {
        return getOverallStatusIsPositive() ? R.drawable.onboard_sdk_results_status_ok
                : R.drawable.onboard_sdk_results_status_fail;
    }

    public int getOverallStatusColorResId() {
        return getOverallStatusIsPositive() ? R.color.onboard_sdk_state_success
                : R.color.onboard_sdk_state_destructive;
    }

    /** The status object under name, or null when the section has none. */
    static Pair<String, ResultsStatus> status(JSONObject object, String name) {
        JSONObject value = object.optJSONObject(name);
        return value == null ? null : JsonStatusUtils.parseStatus(value);
    }

    /** The status list under name by key; empty when the section has none. */
    static LinkedHashMap<String, Pair<String, ResultsStatus>> statusMap(JSONObject object, String name) {
        JSONArray values = object.optJSONArray(name);
        return values == null ? new LinkedHashMap<>() : JsonStatusUtils.parseStatusMap(values);
    }
}
