package app.permission2;

/** A banner's settings: how long it stays, -1 for until dismissed. */
public final class BannerConfig {
    public final long displayDuration;

    public BannerConfig(long displayDuration) {
        this.displayDuration = displayDuration;
    }
}
