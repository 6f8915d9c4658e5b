package app.permission2;

public final class SampleOverride {
    public final boolean enabled;

    public SampleOverride(boolean enabled) {
        this.enabled = enabled;
    }
}
