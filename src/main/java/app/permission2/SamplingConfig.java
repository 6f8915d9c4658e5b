package app.permission2;

/** The share of sessions that may get forms, 0 to 1. */
public final class SamplingConfig {
    public final double rate;

    public SamplingConfig(double rate) {
        this.rate = rate;
    }
}
