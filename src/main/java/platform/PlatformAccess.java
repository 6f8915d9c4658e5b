package platform;

/** The app's storage on the platform, told when the configuration it holds changed. */
public interface PlatformAccess {
    void onConfigChanged();
}
