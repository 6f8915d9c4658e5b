package app.permission2;

import org.json.JSONObject;

import forms.FormOption;

/** Forwards callback events when the configuration turns forwarding on. */
public final class EventForwarder {
    public ConfigHolder configHolder;

    public JSONObject buildPayload(JSONObject properties, FormOption forwarding, Origin origin) throws Exception {
        JSONObject payload = new JSONObject(properties.toString());
        payload.put("origin", origin.name());
        return payload;
    }
}
