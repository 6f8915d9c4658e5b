package app.permission2;

/** An app rating engagement. */
public final class BorderAttributesHolder {
    public String appRatingId;
    public JsonSource inviteData;
    public Object triggerData;
    public String appRatingUrl;
    public String customParams;
    public String appRatingLanguage;
    public boolean isDarkModeEnabled;
    public boolean isAppRatingDirectApi;
}
