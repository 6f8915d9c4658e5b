package app.permission2;

import java.util.HashMap;

/** Media capture settings: whether outcomes are tracked, and where presigned upload URLs come from. */
public final class MediaConfig {
    public final boolean enabled;
    public final String presignUrl;

    public MediaConfig(boolean enabled, String presignUrl) {
        this.enabled = enabled;
        this.presignUrl = presignUrl;
    }

    /** As JSON text: WorkManager's Data holds no maps. */
    public String toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("enabled", enabled);
        map.put("presignUrl", presignUrl);
        return new org.json.JSONObject(map).toString();
    }
}
