package app.permission2;

/** The URL a media item is uploaded to. */
public final class PresignedUrl {
    public final String url;

    public PresignedUrl(String url) {
        this.url = url;
    }
}
