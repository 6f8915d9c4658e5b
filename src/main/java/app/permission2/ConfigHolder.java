package app.permission2;

public final class ConfigHolder {
    public SdkConfiguration configuration;
}
