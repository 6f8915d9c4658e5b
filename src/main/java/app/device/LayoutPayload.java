/*
 * JsonPayload describing a layout's width, height and x and y scale, sent as a seven-element array
 * tagged with the LAYOUT_PAYLOAD kind code.
 */
package app.device;

import app.polynomial.InfoKind;

import org.json.JSONArray;

import app.sync7.JsonPayload;

public final class LayoutPayload extends JsonPayload {
    public final int height;
    public final float scaleX;
    public final float scaleY;
    public final int type = -1;
    public final int width;

    public LayoutPayload(int width, int height, float scaleX, float scaleY) {
        super();
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final JSONArray getJsonArray() {
        // The array order is type, width, height, two -1 entries, scaleX, scaleY. For 1080 by 1920
        // at scale 1 it is [-1,1080,1920,-1,-1,1.0,1.0].
        try {
            JSONArray json = new JSONArray();
            json.put(this.type);
            json.put(this.width);
            json.put(this.height);
            json.put(-1);
            json.put(-1);
            json.put(((double)this.scaleX));
            json.put(((double)this.scaleY));
            return buildPayload(json, InfoKind.LAYOUT_PAYLOAD.code());
        }
        catch(Throwable thrown) {
            // JSONArray.put(double) throws JSONException for a NaN or infinite scale, and that
            // exception reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception such as JSONException without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
