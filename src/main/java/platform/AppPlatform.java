package platform;

/** The host platform as the update manager reads it: properties, posted actions, downloads. */
public interface AppPlatform {
    String getProperty(String key);

    void post(PendingAction action);

    void requestDownload(int packageId, Object listener);
}
