package app.permission2;

/** Collects the settings of a MediaFeedbackConfig. */
public final class MediaConfigBuilder {
    public String clientId;
    public MediaSettings settings;
    public String formName;
    public String mediaType;
    public boolean previewsApp;
    public boolean active;
}
