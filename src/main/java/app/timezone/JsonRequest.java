package app.timezone;

import app.polynomial.InfoKind;
import app.sync7.JsonPayload;

import org.json.JSONArray;

/**
 * Payload data built from a site id and the default info kind name.
 */
public final class JsonRequest extends JsonPayload {

    public final int siteId;

    public JsonRequest(final int p) {
        siteId = p;
    }

    @Override
    public final JSONArray getJsonArray() {
        InfoKind o = InfoKind.DEFAULT;
        String s = o.code();
        return JsonPayload.buildPayload(this.siteId, s);
    }
}
