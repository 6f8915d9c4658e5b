package app.permission2;

import org.json.JSONObject;

import remoteconfig.ForwardTarget;

/** Forwards API events to the target the configuration names. */
public final class AnalyticsForwarder {
    public ForwarderSettings settings;

    public JSONObject buildPayload(JSONObject properties, ForwardTarget target, Origin origin) throws Exception {
        JSONObject payload = new JSONObject(properties.toString());
        payload.put("origin", origin.name());
        return payload;
    }
}
