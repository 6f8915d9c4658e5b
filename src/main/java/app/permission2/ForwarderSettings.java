package app.permission2;

/** The forwarding part of the configuration. */
public final class ForwarderSettings {
    public ForwarderConfig config;
}
