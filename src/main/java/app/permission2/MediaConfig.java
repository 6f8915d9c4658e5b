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

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("enabled", enabled);
        map.put("presignUrl", presignUrl);
        return map;
    }
}
