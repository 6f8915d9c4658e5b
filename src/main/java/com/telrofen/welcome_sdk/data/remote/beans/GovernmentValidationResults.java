package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JsonStatusUtils;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * The government validation of the onboarding results: its status (with the error type as the
 * inner pair's first value), the face-recognition confidence and the verdict on each OCR field.
 */
@Keep
public class GovernmentValidationResults extends BaseResults {
    private final Pair<String, Pair<String, ResultsStatus>> status;
    private final Pair<String, ResultsStatus> recognitionConfidence;
    private final LinkedHashMap<String, Pair<String, ResultsStatus>> ocrValidationMap;

    private GovernmentValidationResults(Pair<String, ResultsStatus> overall,
            Pair<String, Pair<String, ResultsStatus>> status, Pair<String, ResultsStatus> recognitionConfidence,
            LinkedHashMap<String, Pair<String, ResultsStatus>> ocrValidationMap) {
        super(overall);
        this.status = status;
        this.recognitionConfidence = recognitionConfidence;
        this.ocrValidationMap = ocrValidationMap;
    }

    public static GovernmentValidationResults parse(JSONObject object) {
        JSONObject status = object.optJSONObject("status");
        return new GovernmentValidationResults(status(object, "overall"),
                status == null ? null : JsonStatusUtils.parseNestedStatus(status),
                status(object, "recognitionConfidence"),
                statusMap(object, "ocrValidation"));
    }

    public Pair<String, Pair<String, ResultsStatus>> getStatus() {
        return status;
    }

    public Pair<String, ResultsStatus> getRecognitionConfidence() {
        return recognitionConfidence;
    }

    public LinkedHashMap<String, Pair<String, ResultsStatus>> getOcrValidationMap() {
        return ocrValidationMap;
    }
}
