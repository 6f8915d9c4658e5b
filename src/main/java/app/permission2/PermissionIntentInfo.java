package app.permission2;

/** What a capture intent records: its media type, its time limit in seconds and its label. */
public final class PermissionIntentInfo {
    public final String mediaType;
    public final int maxDuration;
    public final String label;

    public PermissionIntentInfo(String mediaType, int maxDuration, String label) {
        this.mediaType = mediaType;
        this.maxDuration = maxDuration;
        this.label = label;
    }
}
