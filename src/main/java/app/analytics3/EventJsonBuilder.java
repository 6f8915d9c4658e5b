package app.analytics3;

import app.events5.EventType;
import app.telemetry2.TrackedJsonObject;

import android.text.TextUtils;

import telemetry.TelemetryEvent;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Serializes one EventData into a TrackedJsonObject built from attributes, metadata and filters.
 * Returns null on any failure.
 */
public final class EventJsonBuilder implements TelemetryEvent {
    public final EventModels.EventData payload;
    public final Map attributes;
    public final Map metadata;
    public final Collection filters;

    public UUID correlationUuid;
    public int correlationId;
    
    /**
     * Correlation fields start unset and are left out of the JSON until set after construction.
     */
    public EventJsonBuilder(EventModels.EventData event, Map attributes, Map metadata, Set filters){
        payload = event;
        this.attributes=attributes;
        this.metadata=metadata;
        this.filters=filters;
        correlationUuid = null;
        correlationId = 0;
    }


    /**
     * Returns event's json string representation
     *
     * @return event's json string representation.
     */
    public final String toJsonString() {

        final EventModels.EventData event = payload;
        String jsonEvent;
        try {
            TrackedJsonObject json = new TrackedJsonObject(attributes,metadata,filters);
            // Every event carries the same fixed version string.
            json.put("version", "6.692.0");

            // Debug events carry only version, debug properties and timestamp; all other fields
            // are skipped.
            if (event.eventType == EventType.debug) {

                json.put("debug", event.eventProperties);
                json.put("timeStamp", event.timeStamp);
                jsonEvent = json.toString();
            } else {
                if (event.struggle != null) {
                    json.put("struggle", event.struggle.toJson());
                }
                // An empty userProperties object is omitted rather than written as {}.
                if (event.userProperties != null && event.userProperties.length() > 0) {

                    json.put("userDefinedProperties", event.userProperties);
                }
                json.put("pluginType", event.pluginType);
                JSONObject identifiers = new JSONObject();
                identifiers.put("deviceId", event.deviceId);
                json.put("identifiers", identifiers);
                json.put("device", event.device);


                // clickMap properties go under "userEvent" and other types under their label.
                // Nothing is written if either field is null.
                if (event.eventType != null && event.eventProperties != null) {
                    String label;
                    if (event.eventType == EventType.clickMap) {
                        label = "userEvent";
                    } else {
                        label = event.eventType.label;
                    }
                    json.put(label, event.eventProperties);
                }

                json.put("metrics", event.metrics);
                json.put("timeStamp", event.timeStamp);


                if (event.extraInfo != null) {
                    json.put("extraInfo", event.extraInfo);
                }
                if (event.visibleComponents != null) {
                    json.put("visibleComponents", event.visibleComponents);
                }
                // Zero means unset, so a real id of 0 is never written.
                if (correlationId != 0) {
                    json.put("correlationId", correlationId);
                }
                if (correlationUuid != null) {
                    json.put("correlationUUID", correlationUuid);
                }
                // Boolean flags are written only when true, so a missing key means false.
                if (event.restricted) {
                    json.put("restricted", event.restricted);
                }
                if (event.texts != null) {
                    json.put("texts", event.texts);
                }
                if (event.maskingProperties != null) {
                    json.put("viewsMaskingProperties", event.maskingProperties);
                }
                if (event.contentCollected) {
                    json.put("isViewContentCollected", true);
                }
                // TextUtils.isEmpty skips both null and "".
                if (!TextUtils.isEmpty(event.segment)){
                    json.put("segment",event.segment);
                }
                if (event.debugInfo != null) {
                    json.put("debugInfo", event.debugInfo);
                }
                jsonEvent = json.toString();
            }
        } catch (Throwable e) {
            EventModels.log.logMessage('e', "Json exception %s when build event json format", e.getMessage());
            jsonEvent = null;
        }
        return jsonEvent;
    }
}
