package app.permission2;

import org.json.JSONObject;

/** How the thank-you prompt after a form looks and how long it stays. */
public final class ThankYouPromptSettings {
    public final boolean enabled;
    public final long timeout;
    public final String text;

    public ThankYouPromptSettings() {
        this.enabled = true;
        this.timeout = 3000L;
        this.text = null;
    }

    public ThankYouPromptSettings(JSONObject json) {
        this.enabled = json.optBoolean("enabled", true);
        this.timeout = json.optLong("timeout", 3000L);
        this.text = json.optString("text", null);
    }
}
