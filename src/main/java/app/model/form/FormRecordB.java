package app.model.form;

/** What a WebBridge attaches to: the named app to register and its configuration (google-services JSON). */
public class FormRecordB {
    public final String appName;
    public final String configJson;

    public FormRecordB(String appName, String configJson) {
        this.appName = appName;
        this.configJson = configJson;
    }
}
