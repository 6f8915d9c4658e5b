package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/** The ID check of the onboarding results: per-check verdicts and whether a person must look at it. */
@Keep
public class IdVerificationResults extends BaseResults {
    private final LinkedHashMap<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap;
    private final LinkedHashMap<String, Pair<String, ResultsStatus>> idSpecificMap;
    private final boolean manualCheckNeeded;

    private IdVerificationResults(Pair<String, ResultsStatus> overall,
            LinkedHashMap<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap,
            LinkedHashMap<String, Pair<String, ResultsStatus>> idSpecificMap, boolean manualCheckNeeded) {
        super(overall);
        this.photoSecurityAndQualityMap = photoSecurityAndQualityMap;
        this.idSpecificMap = idSpecificMap;
        this.manualCheckNeeded = manualCheckNeeded;
    }

    public static IdVerificationResults parse(JSONObject object) {
        return new IdVerificationResults(status(object, "overall"), statusMap(object, "photoSecurityAndQuality"),
                statusMap(object, "idSpecific"),
                object.optBoolean("manualCheckNeeded"));
    }

    public LinkedHashMap<String, Pair<String, ResultsStatus>> getPhotoSecurityAndQualityMap() {
        return photoSecurityAndQualityMap;
    }

    public LinkedHashMap<String, Pair<String, ResultsStatus>> getIdSpecificMap() {
        return idSpecificMap;
    }

    public boolean isManualCheckNeeded() {
        return manualCheckNeeded;
    }
}
