/*
 * Supplies a JSON array built by JsonPayload.buildPayload from the enabled flag and the code of
 * InfoKind.INSTANCE.
 */
package app.json;

import app.polynomial.InfoKind;

import app.sync7.JsonPayload;

import org.json.JSONArray;

public final class ApiDataProvider extends JsonPayload {

    public final boolean enabled;

    public ApiDataProvider(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final JSONArray getJsonArray() {
        final String name = InfoKind.INSTANCE.code();
        return JsonPayload.buildPayload(enabled, name);
    }
}
