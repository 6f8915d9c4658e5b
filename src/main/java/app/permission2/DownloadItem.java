package app.permission2;

import org.json.JSONObject;

/** A file a form needs. */
public final class DownloadItem {
    public final String url;
    public final String fileName;
    public String formId;

    public DownloadItem(JSONObject json) {
        this.url = json.optString("url", null);
        this.fileName = json.optString("fileName", null);
    }
}
