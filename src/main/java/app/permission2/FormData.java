package app.permission2;

import org.json.JSONObject;

import java.util.ArrayList;

/** A form as the SDK stores it. */
public final class FormData {
    public String formId;
    public String templateRemoteUrl;
    public String templateLocalUrl;
    public JSONObject formJson;
    public ArrayList<ProgressListener> resources;
    public String customParams;
    public String formType;
    public String title;
    public String titleTextColor;
    public String titleBackgroundColor;
    public String transitionType;
    public String formViewType;
    public String name;
    public JsonSource inviteData;
    public Object triggerData;
    public String isPreloaded;
    public String formLanguage;
    public String urlVersion;
    public String templateDebugRemoteUrl;
    public boolean isPoweredByVisible;
    public boolean isDarkModeEnabled;
    public String selectedFormHeaderTheme;
}
