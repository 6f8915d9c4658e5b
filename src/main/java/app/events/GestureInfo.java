package app.events;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.JsonConvertible;
import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class GestureInfo implements JsonConvertible{

    public static final Logger2 LOG = LoggerProvider.getLogger(GestureInfo.class);
    public final GestureType type;
    public final Boolean sequenceStarted;
    public final Integer sequenceCounter;

    public GestureInfo(GestureType type, Boolean sequenceStarted, Integer sequenceCounter) {
        this.type = type;
        this.sequenceStarted = sequenceStarted;
        this.sequenceCounter = sequenceCounter;
    }

    @Override public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The enum itself is stored, so it is serialised through toString() as the constant
            // name, not value.
            jsonObject.put("type", type);
            // org.json removes the key when the value is null, so null fields are left out.
            jsonObject.put("sequenceStarted", sequenceStarted);
            jsonObject.put("sequenceCounter", sequenceCounter);

        } catch (JSONException e) {
            // On failure the partly filled object is still returned.
            LOG.logException('e', "field to parse to JSONObject", e);
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public enum GestureType {
        TOO_MANY_TILTS("tooManyTilts"),
        RAGE_CLICK("rageClick"),
        DEAD_CLICK("deadClick"),
        ZOOM("zoom"),
        FORM_VALIDATION_ERROR("formValidation");

        public final String value;

        GestureType(String value) {
            this.value = value;
        }
    }
}
