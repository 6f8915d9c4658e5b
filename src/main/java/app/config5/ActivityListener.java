package app.config5;

/** An access token with its expiry and scope, as the token encoder writes it. */
public final class ActivityListener {
    public final String token;
    public final long expiry;
    public final String scope;

    public ActivityListener(String token, long expiry, String scope) {
        this.token = token;
        this.expiry = expiry;
        this.scope = scope;
    }
}
