package app.config5;

/** A signed session event as the event encoder writes it. */
public final class SessionConfig2 {
    public String key;
    public String secret;
    public String token;
    public String issuer;
    public String mode;
    public String origin;
}
