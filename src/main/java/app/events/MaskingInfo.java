package app.events;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;

import app.analytics3.JsonConvertible;
import app.masking.util.ViewUtils;
import app.telemetry2.JsonUtils;
import app.telemetry2.TrackedJsonObject;

/**
 * Reads the view once, at construction; later changes to the view are not reflected.
 */
public final class MaskingInfo implements JsonConvertible {
    public final String selector;
    public final String viewId;
    public final String className;
    public final Rect rect;
    /** {@link android.view.View#getTooltipText()} */
    public final String hint;
    /** {@link android.view.View#getContentDescription()} */
    public final String accLabel;
    /** {@link android.widget.TextView#getText()} */
    public String text;
    /** View id entry name e.g. R.id.my_view_id. */
    public final String id;
    /** {@link android.widget.TextView#getHint()} */
    public String placeholder;
    public String inputType;

    public MaskingInfo(View v, String selector, String viewId) {
        id = ViewUtils.getResourceEntryName(v);
        this.selector = selector;
        this.viewId = viewId;
        accLabel = ViewUtils.toStringOrNull(v.getContentDescription());
        hint = ViewUtils.toStringOrNull(v.getTooltipText());
        className = v.getClass().getSimpleName();
        rect = ViewUtils.getBounds(v);
        // Views that are not a TextView leave placeholder, inputType and text null.
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            placeholder = ViewUtils.toStringOrNull(tv.getHint());
            inputType = ViewUtils.inputTypeToString(tv.getInputType());
            // the text of an EditText is not captured
            if (!(v instanceof EditText)) {
                text = ViewUtils.toStringOrNull(tv.getText());
            }
        }
    }

    @Override
    public JSONObject toJson() {
        // Only these six fields are written, and null values are left out. text, hint, placeholder
        // and inputType appear only in toString().
        TrackedJsonObject jo = new TrackedJsonObject();
        JsonUtils.putIfNotNull(jo, "id", id);
        JsonUtils.putIfNotNull(jo, "selector", selector);
        JsonUtils.putIfNotNull(jo, "viewId", viewId);
        JsonUtils.putIfNotNull(jo, "accLabel", accLabel);
        JsonUtils.putIfNotNull(jo, "className", className);
        JsonUtils.putIfNotNull(jo, "rect", JsonUtils.rectToJson(rect));
        return jo;
    }

    @Override
    public String toString() {
        return "MaskingInfo{" +
                "text='" + text + '\'' +
                ", id='" + id + '\'' +
                ", selector='" + selector + '\'' +
                ", viewId='" + viewId + '\'' +
                ", accLabel='" + accLabel + '\'' +
                ", className='" + className + '\'' +
                ", rect=" + rect +
                ", hint='" + hint + '\'' +
                ", placeholder='" + placeholder + '\'' +
                ", inputType='" + inputType + '\'' +
                '}';
    }
}
