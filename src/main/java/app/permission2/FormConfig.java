package app.permission2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** A form of the configuration, and where it stands in the download queue. */
public final class FormConfig {
    public enum State { NOT_STARTED, IN_PROGRESS, AVAILABLE, FAILED }

    public final String id;
    public final String url;
    public final String version;
    public final DisplayMode viewType;
    public final boolean isFastLoading;
    public final boolean preload;
    public final boolean cached;
    public String cacheKey;
    public String token;
    public final ArrayList<DownloadItem> resources = new ArrayList<>();
    public State state = State.NOT_STARTED;

    public FormConfig(JSONObject json) throws Exception {
        id = json.optString("formId", null);
        url = json.optString("templateUrl", "");
        version = json.optString("version", "");
        viewType = DisplayMode.fromString(json.optString("formViewType", null));
        isFastLoading = json.optBoolean("isFastLoading");
        preload = json.optBoolean("preload");
        cached = json.optBoolean("cached");
        cacheKey = json.optString("cacheKey", null);
        JSONArray array = json.optJSONArray("resources");
        for (int i = 0; array != null && i < array.length(); i++) {
            resources.add(new DownloadItem(array.getJSONObject(i)));
        }
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
