package app.polynomial;

import app.analytics3.JsonConvertible;
import app.telemetry2.JsonUtils;
import net.alletro.ByteSource;
import net.alletro.HttpCallRecord;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A captured HTTP call as an event payload: the call's data, each body cut to maxPayloadSize bytes. */
public final class PayloadEnvelope implements JsonConvertible {
    public final JSONObject json = new JSONObject();

    public PayloadEnvelope(HttpCallRecord record, int maxPayloadSize) {
        JsonUtils.putIfNotNull(json, "url", record.url);
        JsonUtils.putIfNotNull(json, "method", record.method);
        JsonUtils.putIfNotNull(json, "responseCode", record.responseCode);
        JsonUtils.putIfNotNull(json, "duration", record.duration);
        JsonUtils.putIfNotNull(json, "startTime", record.startTime);
        JsonUtils.putIfNotNull(json, "clientType", record.clientType);
        JsonUtils.putIfNotNull(json, "request", part(record.request, maxPayloadSize));
        JsonUtils.putIfNotNull(json, "response", part(record.response, maxPayloadSize));
    }

    public static JSONObject part(ByteSource source, int maxPayloadSize) {
        if (source == null) {
            return null;
        }
        JSONObject part = new JSONObject();
        if (source.headers != null) {
            JsonUtils.putIfNotNull(part, "headers", new JSONObject((Map) source.headers));
        }
        if (source.payload != null) {
            int length = Math.min(source.payload.length, Math.max(maxPayloadSize, 0));
            JsonUtils.putIfNotNull(part, "body", new String(source.payload, 0, length, StandardCharsets.UTF_8));
            JsonUtils.putIfNotNull(part, "truncated", source.limitReached || length < source.payload.length);
        }
        JsonUtils.putIfNotNull(part, "status", source.status);
        return part;
    }

    @Override
    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
