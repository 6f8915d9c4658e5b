package app.events;

import android.graphics.Color;
import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.JsonConvertible;
import app.telemetry2.JsonUtils;
import app.telemetry2.TrackedJsonObject;

public final class TextInfo implements JsonConvertible {

    public final Integer color;
    public final Integer numberOfLines;
    public final Integer size;
    public final Rect loc;
    public final String alignment;
    public final String text;
    public boolean isRender;
    /**
     * These three are set after construction and take part in equals() and hashCode(). Changing
     * them while the object sits in a hash-based collection breaks lookup.
     */
    public String transformation;
    public String encryptedText;

    public TextInfo(String textString, Integer color, Integer numberOfLines, Integer textSize, Rect loc, String alignment) {
        this.color = color;
        this.numberOfLines = numberOfLines;
        this.size = textSize;
        this.loc = loc;
        this.alignment = alignment;
        this.text = textString;
        this.isRender = false;
    }

    @Override
    public JSONObject toJson() {
        TrackedJsonObject jo = new TrackedJsonObject();
        JSONObject colorJson;
        if (color == null) {
            colorJson = null;
        } else {
            colorJson = new JSONObject();
            try {
                colorJson.put("r", Color.red(color));
                colorJson.put("g", Color.green(color));
                colorJson.put("b", Color.blue(color));
                // Alpha is scaled to 0..1 while r, g and b stay 0..255: alpha 255 gives 1.0 and
                // 128 gives about 0.502.
                colorJson.put("a", Color.alpha(color) / 255.0f);
            } catch (JSONException e) {
                JsonUtils.LOG.logException('e', "Failed creating json point object", e);
            }
        }
        // A null color leaves the key out; a colour object that failed partway is still written.
        JsonUtils.putIfNotNull(jo, "color", colorJson);
        JsonUtils.putIfNotNull(jo, "numberOfLines", numberOfLines);
        JsonUtils.putIfNotNull(jo, "size", size);
        // When encryptedText is set, it replaces text in the output.
        JsonUtils.putSanitizedString(jo, "text", (encryptedText == null ? text : encryptedText));
        JsonUtils.putIfNotNull(jo, "loc", JsonUtils.rectToJson(loc));
        JsonUtils.putIfNotNull(jo, "alignment", alignment);
        JsonUtils.putIfNotNull(jo, "transformation", transformation);
        // isRender is a primitive, so this key is always present.
        JsonUtils.putIfNotNull(jo, "isRender", isRender);
        return jo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TextInfo textInfo = (TextInfo) o;

        if (isRender != textInfo.isRender) return false;
        // text must not be null, since equals() and hashCode() call methods on it.
        if (!text.equals(textInfo.text)) return false;
        if (encryptedText != null ? !encryptedText.equals(textInfo.encryptedText) : textInfo.encryptedText != null) return false;
        if (color != null ? !color.equals(textInfo.color) : textInfo.color != null) return false;
        if (numberOfLines != null ? !numberOfLines.equals(textInfo.numberOfLines) : textInfo.numberOfLines != null)
            return false;
        if (size != null ? !size.equals(textInfo.size) : textInfo.size != null) return false;
        if (loc != null ? !loc.equals(textInfo.loc) : textInfo.loc != null) return false;
        if (alignment != null ? !alignment.equals(textInfo.alignment) : textInfo.alignment != null) return false;
        return transformation != null ? transformation.equals(textInfo.transformation) : textInfo.transformation == null;

    }

    @Override
    public int hashCode() {
        // The same non-null requirement on text applies as in equals().
        int result = text.hashCode();
        result = 31 * result + (encryptedText != null ? encryptedText.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (numberOfLines != null ? numberOfLines.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (loc != null ? loc.hashCode() : 0);
        result = 31 * result + (alignment != null ? alignment.hashCode() : 0);
        result = 31 * result + (transformation != null ? transformation.hashCode() : 0);
        result = 31 * result + (isRender ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // isRender is not in this string, although equals() compares it.
        return "TextInfo{" +
                "text='" + text + '\'' +
                ", encryptedText='" + (encryptedText == null ? "NULL" : encryptedText) + '\'' +
                ", color=" + (color == null ? "NULL" : color) +
                ", numberOfLines=" + (numberOfLines == null ? "NULL" : numberOfLines) +
                ", size=" + (size == null ? "NULL" : size) +
                ", loc=" + (loc == null ? "NULL" : loc) +
                ", alignment='" + (alignment == null ? "NULL" : alignment) + '\'' +
                ", transformation='" + (transformation == null ? "NULL" : transformation) + '\'' +
                '}';
    }
}
